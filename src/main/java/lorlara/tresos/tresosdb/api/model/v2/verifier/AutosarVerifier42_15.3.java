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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ISenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IServerComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ITransformationComSpecProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ITransmissionAcknowledgementRequest;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IUserDefinedTransformationComSpecProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IInnerPortGroupInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IModeGroupInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IApplicationError;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IArgumentDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IInvalidationPolicy;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeSwitchInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.INvDataInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IParameterInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISenderReceiverInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITriggerInterface;

/**
 * Verifier for AUTOSAR model objects. It reports missing or invalid
 * settings to an operation status.
 */
public class AutosarVerifier42_15 extends AbstractVerifier
{

  /**
   * verifyInnerPortGroupInCompositionInstanceRef is the central autosar
   * verification methode to check if this instance of
   * IInnerPortGroupInCompositionInstanceRef class is verified correctly verify
   * and returns the result of verify in status
   * 
   * @param innerportgroupincompositioninstanceref
   *          a instance of IInnerPortGroupInCompositionInstanceRef class.
   * @param status
   *          pass references to APIOperationStatus class to return status of
   *          this methode call.
   */
  @Override
  public void verifyInnerPortGroupInCompositionInstanceRef(
      final IInnerPortGroupInCompositionInstanceRef innerportgroupincompositioninstanceref,
      final APIOperationStatus status)
  {
    // A count below one can only mean the context list is empty, since a list size is never
    // negative. The check runs even when status is null; only the report is skipped, so the
    // instance ref itself must not be null or the size call throws.
    if (innerportgroupincompositioninstanceref.getContexts().size() < 1)
    {
      /*
       * R4.x ref A2A (context) vs. ARXML object tree: context.size()>=1
       */
      if (status != null)
      {
        // The expected minimum goes in as the literal "1" and the found count as its decimal
        // string. For an empty list the report carries "1" and "0"; the size is read a second time
        // here, so it matches the test only while the list stays unchanged.
        status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
            "context", "InnerPortGroupInCompositionInstanceRef",
            getNearestIdentifiableClassNameAndAsPath(innerportgroupincompositioninstanceref),
            "1", Integer.toString(innerportgroupincompositioninstanceref.getContexts().size())));
      }
    }
    // This runs whether or not the context check above failed, so one object can add two entries
    // to status. The two tests are independent, so swapping them only changes the order of the
    // addStatus calls.
    if (innerportgroupincompositioninstanceref.isTargetValid() == false)
    {
      /*
       * R4.x ref A1 (target) vs. ARXML object tree missing
       */
      if (status != null)
      {
        // The location string comes from the base class helper and is computed only when a status
        // is present to receive it.
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("target",
            "InnerPortGroupInCompositionInstanceRef",
            getNearestIdentifiableClassNameAndAsPath(innerportgroupincompositioninstanceref)));
      }
    }
  }

  /**
   * verifyModeGroupInAtomicSwcInstanceRef performs no checks for
   * IModeGroupInAtomicSwcInstanceRef in this verifier.
   * 
   * @param modegroupinatomicswcinstanceref
   *          a instance of IModeGroupInAtomicSwcInstanceRef class.
   * @param status
   *          pass references to APIOperationStatus class to return status of
   *          this methode call.
   */
  @Override
  public void verifyModeGroupInAtomicSwcInstanceRef(
      final IModeGroupInAtomicSwcInstanceRef modegroupinatomicswcinstanceref,
      final APIOperationStatus status)
  {
  }

  /**
   * verifyRPortComSpec performs no checks for IRPortComSpec in this verifier.
   * 
   * @param rportcomspec
   *          a instance of IRPortComSpec class.
   * @param status
   *          pass references to APIOperationStatus class to return status of
   *          this methode call.
   */
  @Override
  public void verifyRPortComSpec(final IRPortComSpec rportcomspec, final APIOperationStatus status)
  {
  }

  /**
   * verifyModeSwitchedAckRequest is the central autosar verification methode to
   * check if this instance of IModeSwitchedAckRequest class is verified
   * correctly verify and returns the result of verify in status
   * 
   * @param modeswitchedackrequest
   *          a instance of IModeSwitchedAckRequest class.
   * @param status
   *          pass references to APIOperationStatus class to return status of
   *          this methode call.
   */
  @Override
  public void verifyModeSwitchedAckRequest(final IModeSwitchedAckRequest modeswitchedackrequest,
      final APIOperationStatus status)
  {
    // The only check for this class; a null status makes the whole method a no-op apart from the
    // isTimeoutValid call.
    if (modeswitchedackrequest.isTimeoutValid() == false)
    {
      /*
       * R4.x att AA3 (timeout) missing
       */
      if (status != null)
      {
        // "ModeSwitchedAckRequest" must stay equal to the verified class name, since the report
        // carries no other type information.
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "timeout", "ModeSwitchedAckRequest",
            getNearestIdentifiableClassNameAndAsPath(modeswitchedackrequest)));
      }
    }
  }

  /**
   * verifySenderComSpec is the central autosar verification methode to check if
   * this instance of ISenderComSpec class is verified correctly verify and
   * returns the result of verify in status
   * 
   * @param sendercomspec
   *          a instance of ISenderComSpec class.
   * @param status
   *          pass references to APIOperationStatus class to return status of
   *          this methode call.
   */
  @Override
  public void verifySenderComSpec(final ISenderComSpec sendercomspec, final APIOperationStatus status)
  {
    // All three SenderComSpec checks run in turn with no early return. An object that fails every
    // one adds three entries, in the order handleOutOfRange, usesEndToEndProtection, dataElement.
    if (sendercomspec.isHandleOutOfRangeValid() == false)
    {
      /*
       * R4.x att AA3 (handleOutOfRange) missing
       */
      if (status != null)
      {
        // The first argument must name the attribute whose flag was tested, here handleOutOfRange,
        // and the second the class being verified.
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "handleOutOfRange", "SenderComSpec",
            getNearestIdentifiableClassNameAndAsPath(sendercomspec)));
      }
    }
    // This is tested even when handleOutOfRange has already failed.
    if (sendercomspec.isUsesEndToEndProtectionValid() == false)
    {
      /*
       * R4.x att AA3 (usesEndToEndProtection) missing
       */
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "usesEndToEndProtection", "SenderComSpec",
            getNearestIdentifiableClassNameAndAsPath(sendercomspec)));
      }
    }
    // The dataElement reference uses the RA1 status rather than AA3, matching the other reference
    // checks in this class.
    if (sendercomspec.isDataElementValid() == false)
    {
      /*
       * R4.x ref A1 (dataElement) vs. ARXML object tree missing
       */
      if (status != null)
      {
        // Three arguments only; unlike the multiplicity reports, no counts are passed.
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
            "dataElement", "SenderComSpec",
            getNearestIdentifiableClassNameAndAsPath(sendercomspec)));
      }
    }
  }

  /**
   * verifyTransmissionAcknowledgementRequest is the central autosar
   * verification methode to check if this instance of
   * ITransmissionAcknowledgementRequest class is verified correctly verify and
   * returns the result of verify in status
   * 
   * @param transmissionacknowledgementrequest
   *          a instance of ITransmissionAcknowledgementRequest class.
   * @param status
   *          pass references to APIOperationStatus class to return status of
   *          this methode call.
   */
  @Override
  public void verifyTransmissionAcknowledgementRequest(
      final ITransmissionAcknowledgementRequest transmissionacknowledgementrequest,
      final APIOperationStatus status)
  {
    // Same timeout check as verifyModeSwitchedAckRequest, but the class name passed below differs.
    if (transmissionacknowledgementrequest.isTimeoutValid() == false)
    {
      /*
       * R4.x att AA3 (timeout) missing
       */
      if (status != null)
      {
        // Passing "TransmissionAcknowledgementRequest" keeps this report apart from the
        // ModeSwitchedAckRequest one.
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "timeout", "TransmissionAcknowledgementRequest",
            getNearestIdentifiableClassNameAndAsPath(transmissionacknowledgementrequest)));
      }
    }
  }

  /**
   * verifyQueuedSenderComSpec performs no checks for IQueuedSenderComSpec in
   * this verifier.
   * 
   * @param queuedsendercomspec
   *          a instance of IQueuedSenderComSpec class.
   * @param status
   *          pass references to APIOperationStatus class to return status of
   *          this methode call.
   */
  @Override
  public void verifyQueuedSenderComSpec(final IQueuedSenderComSpec queuedsendercomspec,
      final APIOperationStatus status)
  {
  }

  /**
   * verifyServerComSpec is the central autosar verification methode to check if
   * this instance of IServerComSpec class is verified correctly verify and
   * returns the result of verify in status
   * 
   * @param servercomspec
   *          a instance of IServerComSpec class.
   * @param status
   *          pass references to APIOperationStatus class to return status of
   *          this methode call.
   */
  @Override
  public void verifyServerComSpec(final IServerComSpec servercomspec, final APIOperationStatus status)
  {
    // Both ServerComSpec checks are independent; a missing queueLength does not stop the operation
    // reference from being tested.
    if (servercomspec.isQueueLengthValid() == false)
    {
      /*
       * R4.x att AA3 (queueLength) missing
       */
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "queueLength", "ServerComSpec",
            getNearestIdentifiableClassNameAndAsPath(servercomspec)));
      }
    }
    // Reported with the same RA1 status as the operation check in verifyClientComSpec; only the
    // class name argument tells the two apart.
    if (servercomspec.isOperationValid() == false)
    {
      /*
       * R4.x ref A1 (operation) vs. ARXML object tree missing
       */
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
            "operation", "ServerComSpec",
            getNearestIdentifiableClassNameAndAsPath(servercomspec)));
      }
    }
  }

  /**
   * verifyReceiverComSpec is the central autosar verification methode to check
   * if this instance of IReceiverComSpec class is verified correctly verify and
   * returns the result of verify in status
   * 
   * @param receivercomspec
   *          a instance of IReceiverComSpec class.
   * @param status
   *          pass references to APIOperationStatus class to return status of
   *          this methode call.
   */
  @Override
  public void verifyReceiverComSpec(final IReceiverComSpec receivercomspec,
      final APIOperationStatus status)
  {
    // The receiver checks mirror the sender side but omit usesEndToEndProtection.
    if (receivercomspec.isHandleOutOfRangeValid() == false)
    {
      /*
       * R4.x att AA3 (handleOutOfRange) missing
       */
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "handleOutOfRange", "ReceiverComSpec",
            getNearestIdentifiableClassNameAndAsPath(receivercomspec)));
      }
    }
    // This runs regardless of the handleOutOfRange outcome, so up to two entries can be added.
    if (receivercomspec.isDataElementValid() == false)
    {
      /*
       * R4.x ref A1 (dataElement) vs. ARXML object tree missing
       */
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
            "dataElement", "ReceiverComSpec",
            getNearestIdentifiableClassNameAndAsPath(receivercomspec)));
      }
    }
  }

  /**
   * verifyQueuedReceiverComSpec is the central autosar verification methode to
   * check if this instance of IQueuedReceiverComSpec class is verified
   * correctly verify and returns the result of verify in status
   * 
   * @param queuedreceivercomspec
   *          a instance of IQueuedReceiverComSpec class.
   * @param status
   *          pass references to APIOperationStatus class to return status of
   *          this methode call.
   */
  @Override
  public void verifyQueuedReceiverComSpec(final IQueuedReceiverComSpec queuedreceivercomspec,
      final APIOperationStatus status)
  {
    // Only queueLength is checked; this method does not test a data element reference.
    if (queuedreceivercomspec.isQueueLengthValid() == false)
    {
      /*
       * R4.x att AA3 (queueLength) missing
       */
      if (status != null)
      {
        // The class name is given as "QueuedReceiverComSpec", not "ReceiverComSpec", so the report
        // names the more specific type.
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "queueLength", "QueuedReceiverComSpec",
            getNearestIdentifiableClassNameAndAsPath(queuedreceivercomspec)));
      }
    }
  }

  /**
   * verifyClientComSpec is the central autosar verification methode to check if
   * this instance of IClientComSpec class is verified correctly verify and
   * returns the result of verify in status
   * 
   * @param clientcomspec
   *          a instance of IClientComSpec class.
   * @param status
   *          pass references to APIOperationStatus class to return status of
   *          this methode call.
   */
  @Override
  public void verifyClientComSpec(final IClientComSpec clientcomspec, final APIOperationStatus status)
  {
    // The only client side check; a ClientComSpec with a valid operation reference adds nothing to
    // status.
    if (clientcomspec.isOperationValid() == false)
    {
      /*
       * R4.x ref A1 (operation) vs. ARXML object tree missing
       */
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
            "operation", "ClientComSpec",
            getNearestIdentifiableClassNameAndAsPath(clientcomspec)));
      }
    }
  }

  /**
   * verifyPPortComSpec performs no checks for IPPortComSpec in this verifier.
   * 
   * @param pportcomspec
   *          a instance of IPPortComSpec class.
   * @param status
   *          pass references to APIOperationStatus class to return status of
   *          this methode call.
   */
  @Override
  public void verifyPPortComSpec(final IPPortComSpec pportcomspec, final APIOperationStatus status)
  {
  }

  /**
   * verifyModeSwitchReceiverComSpec is the central autosar verification methode
   * to check if this instance of IModeSwitchReceiverComSpec class is verified
   * correctly verify and returns the result of verify in status
   * 
   * @param modeswitchreceivercomspec
   *          a instance of IModeSwitchReceiverComSpec class.
   * @param status
   *          pass references to APIOperationStatus class to return status of
   *          this methode call.
   */
  @Override
  public void verifyModeSwitchReceiverComSpec(
      final IModeSwitchReceiverComSpec modeswitchreceivercomspec, final APIOperationStatus status)
  {
    // Only this attribute is verified for a mode switch receiver spec.
    if (modeswitchreceivercomspec.isSupportsAsynchronousModeSwitchValid() == false)
    {
      /*
       * R4.x att AA3 (supportsAsynchronousModeSwitch) missing
       */
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "supportsAsynchronousModeSwitch", "ModeSwitchReceiverComSpec",
            getNearestIdentifiableClassNameAndAsPath(modeswitchreceivercomspec)));
      }
    }
  }

  /**
   * verifyModeSwitchSenderComSpec is the central autosar verification methode
   * to check if this instance of IModeSwitchSenderComSpec class is verified
   * correctly verify and returns the result of verify in status
   * 
   * @param modeswitchsendercomspec
   *          a instance of IModeSwitchSenderComSpec class.
   * @param status
   *          pass references to APIOperationStatus class to return status of
   *          this methode call.
   */
  @Override
  public void verifyModeSwitchSenderComSpec(
      final IModeSwitchSenderComSpec modeswitchsendercomspec, final APIOperationStatus status)
  {
    // Up to two entries: a missing queueLength and a failed modeGroup reference are reported
    // separately.
    if (modeswitchsendercomspec.isQueueLengthValid() == false)
    {
      /*
       * R4.x att AA3 (queueLength) missing
       */
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "queueLength", "ModeSwitchSenderComSpec",
            getNearestIdentifiableClassNameAndAsPath(modeswitchsendercomspec)));
      }
    }
    // The RA1 status is used here, while verifyModeSwitchInterface reports its own modeGroup
    // through RA7.
    if (modeswitchsendercomspec.isModeGroupValid() == false)
    {
      /*
       * R4.x ref A1 (modeGroup) vs. ARXML object tree missing
       */
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
            "modeGroup", "ModeSwitchSenderComSpec",
            getNearestIdentifiableClassNameAndAsPath(modeswitchsendercomspec)));
      }
    }
  }

  /**
   * verifyNvRequireComSpec is the central autosar verification methode to check
   * if this instance of INvRequireComSpec class is verified correctly verify
   * and returns the result of verify in status
   * 
   * @param nvrequirecomspec
   *          a instance of INvRequireComSpec class.
   * @param status
   *          pass references to APIOperationStatus class to return status of
   *          this methode call.
   */
  @Override
  public void verifyNvRequireComSpec(final INvRequireComSpec nvrequirecomspec,
      final APIOperationStatus status)
  {
    // The variable reference is the only rule; the NvProvideComSpec check below has the same shape
    // but passes a different class name.
    if (nvrequirecomspec.isVariableValid() == false)
    {
      /*
       * R4.x ref A1 (variable) vs. ARXML object tree missing
       */
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
            "variable", "NvRequireComSpec",
            getNearestIdentifiableClassNameAndAsPath(nvrequirecomspec)));
      }
    }
  }

  /**
   * verifyParameterProvideComSpec is the central autosar verification methode
   * to check if this instance of IParameterProvideComSpec class is verified
   * correctly verify and returns the result of verify in status
   * 
   * @param parameterprovidecomspec
   *          a instance of IParameterProvideComSpec class.
   * @param status
   *          pass references to APIOperationStatus class to return status of
   *          this methode call.
   */
  @Override
  public void verifyParameterProvideComSpec(
      final IParameterProvideComSpec parameterprovidecomspec, final APIOperationStatus status)
  {
    // Same test as verifyParameterRequireComSpec; only the class name argument differs.
    if (parameterprovidecomspec.isParameterValid() == false)
    {
      /*
       * R4.x ref A1 (parameter) vs. ARXML object tree missing
       */
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
            "parameter", "ParameterProvideComSpec",
            getNearestIdentifiableClassNameAndAsPath(parameterprovidecomspec)));
      }
    }
  }

  /**
   * verifyParameterRequireComSpec is the central autosar verification methode
   * to check if this instance of IParameterRequireComSpec class is verified
   * correctly verify and returns the result of verify in status
   * 
   * @param parameterrequirecomspec
   *          a instance of IParameterRequireComSpec class.
   * @param status
   *          pass references to APIOperationStatus class to return status of
   *          this methode call.
   */
  @Override
  public void verifyParameterRequireComSpec(
      final IParameterRequireComSpec parameterrequirecomspec, final APIOperationStatus status)
  {
    // Mirrors the provide side check, with "ParameterRequireComSpec" as the class name.
    if (parameterrequirecomspec.isParameterValid() == false)
    {
      /*
       * R4.x ref A1 (parameter) vs. ARXML object tree missing
       */
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
            "parameter", "ParameterRequireComSpec",
            getNearestIdentifiableClassNameAndAsPath(parameterrequirecomspec)));
      }
    }
  }

  /**
   * verifyNonqueuedSenderComSpec is the central autosar verification methode to
   * check if this instance of INonqueuedSenderComSpec class is verified
   * correctly verify and returns the result of verify in status
   * 
   * @param nonqueuedsendercomspec
   *          a instance of INonqueuedSenderComSpec class.
   * @param status
   *          pass references to APIOperationStatus class to return status of
   *          this methode call.
   */
  @Override
  public void verifyNonqueuedSenderComSpec(
      final INonqueuedSenderComSpec nonqueuedsendercomspec, final APIOperationStatus status)
  {
    // initValue is reported through RA7, not through the RA1 used for most reference checks here.
    if (nonqueuedsendercomspec.isInitValueValid() == false)
    {
      /*
       * R4.x ref A7 (initValue) vs. ARXML object tree missing
       */
      if (status != null)
      {
        // Without a status nothing is recorded, and the caller cannot tell that initValue failed.
        status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
            "initValue", "NonqueuedSenderComSpec",
            getNearestIdentifiableClassNameAndAsPath(nonqueuedsendercomspec)));
      }
    }
  }

  /**
   * verifyNonqueuedReceiverComSpec is the central autosar verification methode
   * to check if this instance of INonqueuedReceiverComSpec class is verified
   * correctly verify and returns the result of verify in status
   * 
   * @param nonqueuedreceivercomspec
   *          a instance of INonqueuedReceiverComSpec class.
   * @param status
   *          pass references to APIOperationStatus class to return status of
   *          this methode call.
   */
  @Override
  public void verifyNonqueuedReceiverComSpec(
      final INonqueuedReceiverComSpec nonqueuedreceivercomspec, final APIOperationStatus status)
  {
    // The four NonqueuedReceiverComSpec checks are tested one after another with no short-circuit.
    // A spec failing all four adds four entries, in the order they appear here.
    if (nonqueuedreceivercomspec.isAliveTimeoutValid() == false)
    {
      /*
       * R4.x att AA3 (aliveTimeout) missing
       */
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "aliveTimeout", "NonqueuedReceiverComSpec",
            getNearestIdentifiableClassNameAndAsPath(nonqueuedreceivercomspec)));
      }
    }
    // Independent of the aliveTimeout result above.
    if (nonqueuedreceivercomspec.isHandleTimeoutTypeValid() == false)
    {
      /*
       * R4.x att AA3 (handleTimeoutType) missing
       */
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "handleTimeoutType", "NonqueuedReceiverComSpec",
            getNearestIdentifiableClassNameAndAsPath(nonqueuedreceivercomspec)));
      }
    }
    // Independent of the two checks above.
    if (nonqueuedreceivercomspec.isHandleNeverReceivedValid() == false)
    {
      /*
       * R4.x att AA3 (handleNeverReceived) missing
       */
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "handleNeverReceived", "NonqueuedReceiverComSpec",
            getNearestIdentifiableClassNameAndAsPath(nonqueuedreceivercomspec)));
      }
    }
    // The last of the four checks; adding a new one below keeps the existing report order
    // unchanged.
    if (nonqueuedreceivercomspec.isEnableUpdateValid() == false)
    {
      /*
       * R4.x att AA3 (enableUpdate) missing
       */
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "enableUpdate", "NonqueuedReceiverComSpec",
            getNearestIdentifiableClassNameAndAsPath(nonqueuedreceivercomspec)));
      }
    }
  }

  /**
   * verifyNvProvideComSpec is the central autosar verification methode to check
   * if this instance of INvProvideComSpec class is verified correctly verify
   * and returns the result of verify in status
   * 
   * @param nvprovidecomspec
   *          a instance of INvProvideComSpec class.
   * @param status
   *          pass references to APIOperationStatus class to return status of
   *          this methode call.
   */
  @Override
  public void verifyNvProvideComSpec(final INvProvideComSpec nvprovidecomspec,
      final APIOperationStatus status)
  {
    // Same shape as verifyNvRequireComSpec, reported under "NvProvideComSpec".
    if (nvprovidecomspec.isVariableValid() == false)
    {
      /*
       * R4.x ref A1 (variable) vs. ARXML object tree missing
       */
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
            "variable", "NvProvideComSpec",
            getNearestIdentifiableClassNameAndAsPath(nvprovidecomspec)));
      }
    }
  }

  /**
   * verifyCompositeNetworkRepresentation is the central autosar verification
   * methode to check if this instance of ICompositeNetworkRepresentation class
   * is verified correctly verify and returns the result of verify in status
   * 
   * @param compositenetworkrepresentation
   *          a instance of ICompositeNetworkRepresentation class.
   * @param status
   *          pass references to APIOperationStatus class to return status of
   *          this methode call.
   */
  @Override
  public void verifyCompositeNetworkRepresentation(
      final ICompositeNetworkRepresentation compositenetworkrepresentation,
      final APIOperationStatus status)
  {
    // Uses RA7 rather than RA1, like the initValue and ModeSwitchInterface modeGroup checks.
    if (compositenetworkrepresentation.isLeafElementValid() == false)
    {
      /*
       * R4.x ref A7 (leafElement) vs. ARXML object tree missing
       */
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
            "leafElement", "CompositeNetworkRepresentation",
            getNearestIdentifiableClassNameAndAsPath(compositenetworkrepresentation)));
      }
    }
    // Checked even when leafElement has already failed, so both entries can appear together.
    if (compositenetworkrepresentation.isNetworkRepresentationValid() == false)
    {
      /*
       * R4.x ref A7 (networkRepresentation) vs. ARXML object tree missing
       */
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
            "networkRepresentation", "CompositeNetworkRepresentation",
            getNearestIdentifiableClassNameAndAsPath(compositenetworkrepresentation)));
      }
    }
  }

  /**
   * verifyTransformationComSpecProps performs no checks for
   * ITransformationComSpecProps in this verifier.
   * 
   * @param transformationcomspecprops
   *          a instance of ITransformationComSpecProps class.
   * @param status
   *          pass references to APIOperationStatus class to return status of
   *          this methode call.
   */
  @Override
  public void verifyTransformationComSpecProps(
      final ITransformationComSpecProps transformationcomspecprops,
      final APIOperationStatus status)
  {
  }

  /**
   * verifyUserDefinedTransformationComSpecProps performs no checks for
   * IUserDefinedTransformationComSpecProps in this verifier.
   * 
   * @param userdefinedtransformationcomspecprops
   *          a instance of IUserDefinedTransformationComSpecProps class.
   * @param status
   *          pass references to APIOperationStatus class to return status of
   *          this methode call.
   */
  @Override
  public void verifyUserDefinedTransformationComSpecProps(
      final IUserDefinedTransformationComSpecProps userdefinedtransformationcomspecprops,
      final APIOperationStatus status)
  {
  }

  /**
   * verifyApplicationError is the central autosar verification methode to check
   * if this instance of IApplicationError class is verified correctly verify
   * and returns the result of verify in status
   * 
   * @param applicationerror
   *          a instance of IApplicationError class.
   * @param status
   *          pass references to APIOperationStatus class to return status of
   *          this methode call.
   */
  @Override
  public void verifyApplicationError(final IApplicationError applicationerror,
      final APIOperationStatus status)
  {
    // errorCode is the only attribute checked for an application error.
    if (applicationerror.isErrorCodeValid() == false)
    {
      /*
       * R4.x att AA3 (errorCode) missing
       */
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "errorCode", "ApplicationError",
            getNearestIdentifiableClassNameAndAsPath(applicationerror)));
      }
    }
  }

  /**
   * verifyPortInterface is the central autosar verification methode to check if
   * this instance of IPortInterface class is verified correctly verify and
   * returns the result of verify in status
   * 
   * @param portinterface
   *          a instance of IPortInterface class.
   * @param status
   *          pass references to APIOperationStatus class to return status of
   *          this methode call.
   */
  @Override
  public void verifyPortInterface(final IPortInterface portinterface, final APIOperationStatus status)
  {
    // The getter is isIsServiceValid because the attribute itself is named isService. The name
    // passed below is "isService".
    if (portinterface.isIsServiceValid() == false)
    {
      /*
       * R4.x att AA3 (isService) missing
       */
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "isService", "PortInterface",
            getNearestIdentifiableClassNameAndAsPath(portinterface)));
      }
    }
  }

  /**
   * verifyClientServerInterface is the central autosar verification methode to
   * check if this instance of IClientServerInterface class is verified
   * correctly verify and returns the result of verify in status
   * 
   * @param clientserverinterface
   *          a instance of IClientServerInterface class.
   * @param status
   *          pass references to APIOperationStatus class to return status of
   *          this methode call.
   */
  @Override
  public void verifyClientServerInterface(final IClientServerInterface clientserverinterface,
      final APIOperationStatus status)
  {
    // Flags a client-server interface with an empty operation list. Any non-empty list passes,
    // however many operations it holds or whether they repeat.
    if (clientserverinterface.getOperations().size() < 1)
    {
      /*
       * R4.x ref A11a (operation) vs. ARXML object tree: operation.size()>=1
       */
      if (status != null)
      {
        // The reported count is read again from getOperations() and not cached from the test
        // above, so it is "0" only while the list is left unchanged in between.
        status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
            "operation", "ClientServerInterface",
            getNearestIdentifiableClassNameAndAsPath(clientserverinterface),
            "1", Integer.toString(clientserverinterface.getOperations().size())));
      }
    }
  }

  /**
   * verifySenderReceiverInterface is the central autosar verification methode
   * to check if this instance of ISenderReceiverInterface class is verified
   * correctly verify and returns the result of verify in status
   * 
   * @param senderreceiverinterface
   *          a instance of ISenderReceiverInterface class.
   * @param status
   *          pass references to APIOperationStatus class to return status of
   *          this methode call.
   */
  @Override
  public void verifySenderReceiverInterface(
      final ISenderReceiverInterface senderreceiverinterface, final APIOperationStatus status)
  {
    // Any non-empty data element list passes. Only the count is checked, not the elements
    // themselves.
    if (senderreceiverinterface.getDataElements().size() < 1)
    {
      /*
       * R4.x ref A11a (dataElement) vs. ARXML object tree: dataElement.size()>=1
       */
      if (status != null)
      {
        // Same argument layout as the other multiplicity reports: role name, owning class name,
        // location, required minimum "1", then the found size, for example "0".
        status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
            "dataElement", "SenderReceiverInterface",
            getNearestIdentifiableClassNameAndAsPath(senderreceiverinterface),
            "1", Integer.toString(senderreceiverinterface.getDataElements().size())));
      }
    }
  }

  /**
   * verifyDataInterface performs no checks for IDataInterface in this
   * verifier.
   * 
   * @param datainterface
   *          a instance of IDataInterface class.
   * @param status
   *          pass references to APIOperationStatus class to return status of
   *          this methode call.
   */
  @Override
  public void verifyDataInterface(final IDataInterface datainterface, final APIOperationStatus status)
  {
  }

  /**
   * verifyParameterInterface is the central autosar verification methode to
   * check if this instance of IParameterInterface class is verified correctly
   * verify and returns the result of verify in status
   * 
   * @param parameterinterface
   *          a instance of IParameterInterface class.
   * @param status
   *          pass references to APIOperationStatus class to return status of
   *          this methode call.
   */
  @Override
  public void verifyParameterInterface(final IParameterInterface parameterinterface,
      final APIOperationStatus status)
  {
    // Only an empty parameter list is reported. The parameters themselves get no checks from this
    // method.
    if (parameterinterface.getParameters().size() < 1)
    {
      /*
       * R4.x ref A11a (parameter) vs. ARXML object tree: parameter.size()>=1
       */
      if (status != null)
      {
        // The minimum is passed as the string "1", not as a number, to match the found size, which
        // is also turned into a string.
        status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
            "parameter", "ParameterInterface",
            getNearestIdentifiableClassNameAndAsPath(parameterinterface),
            "1", Integer.toString(parameterinterface.getParameters().size())));
      }
    }
  }

  /**
   * verifyClientServerOperation performs no checks for IClientServerOperation
   * in this verifier.
   * 
   * @param clientserveroperation
   *          a instance of IClientServerOperation class.
   * @param status
   *          pass references to APIOperationStatus class to return status of
   *          this methode call.
   */
  @Override
  public void verifyClientServerOperation(final IClientServerOperation clientserveroperation,
      final APIOperationStatus status)
  {
  }

  /**
   * verifyArgumentDataPrototype is the central autosar verification methode to
   * check if this instance of IArgumentDataPrototype class is verified
   * correctly verify and returns the result of verify in status
   * 
   * @param argumentdataprototype
   *          a instance of IArgumentDataPrototype class.
   * @param status
   *          pass references to APIOperationStatus class to return status of
   *          this methode call.
   */
  @Override
  public void verifyArgumentDataPrototype(final IArgumentDataPrototype argumentdataprototype,
      final APIOperationStatus status)
  {
    // direction is the only attribute of an argument checked here.
    if (argumentdataprototype.isDirectionValid() == false)
    {
      /*
       * R4.x att AA3 (direction) missing
       */
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "direction", "ArgumentDataPrototype",
            getNearestIdentifiableClassNameAndAsPath(argumentdataprototype)));
      }
    }
  }

  /**
   * verifyPortInterfaceMapping performs no checks for IPortInterfaceMapping in
   * this verifier.
   * 
   * @param portinterfacemapping
   *          a instance of IPortInterfaceMapping class.
   * @param status
   *          pass references to APIOperationStatus class to return status of
   *          this methode call.
   */
  @Override
  public void verifyPortInterfaceMapping(final IPortInterfaceMapping portinterfacemapping,
      final APIOperationStatus status)
  {
  }

  /**
   * verifyNvDataInterface is the central autosar verification methode to check
   * if this instance of INvDataInterface class is verified correctly verify and
   * returns the result of verify in status
   * 
   * @param nvdatainterface
   *          a instance of INvDataInterface class.
   * @param status
   *          pass references to APIOperationStatus class to return status of
   *          this methode call.
   */
  @Override
  public void verifyNvDataInterface(final INvDataInterface nvdatainterface,
      final APIOperationStatus status)
  {
    // An empty nvData list is the only failure this method can report.
    if (nvdatainterface.getNvDatas().size() < 1)
    {
      /*
       * R4.x ref A11a (nvData) vs. ARXML object tree: nvData.size()>=1
       */
      if (status != null)
      {
        // The location and the two counts follow the same order as in the other multiplicity
        // reports, so any message text built from them lines up.
        status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
            "nvData", "NvDataInterface",
            getNearestIdentifiableClassNameAndAsPath(nvdatainterface), "1",
            Integer.toString(nvdatainterface.getNvDatas().size())));
      }
    }
  }

  /**
   * verifyInvalidationPolicy is the central autosar verification methode to
   * check if this instance of IInvalidationPolicy class is verified correctly
   * verify and returns the result of verify in status
   * 
   * @param invalidationpolicy
   *          a instance of IInvalidationPolicy class.
   * @param status
   *          pass references to APIOperationStatus class to return status of
   *          this methode call.
   */
  @Override
  public void verifyInvalidationPolicy(final IInvalidationPolicy invalidationpolicy,
      final APIOperationStatus status)
  {
    // Only the dataElement reference of an invalidation policy is checked.
    if (invalidationpolicy.isDataElementValid() == false)
    {
      /*
       * R4.x ref A1 (dataElement) vs. ARXML object tree missing
       */
      if (status != null)
      {
        // Uses the RA1 status with "InvalidationPolicy" as the class name, keeping it apart from
        // the SenderComSpec and ReceiverComSpec dataElement reports.
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
            "dataElement", "InvalidationPolicy",
            getNearestIdentifiableClassNameAndAsPath(invalidationpolicy)));
      }
    }
  }

  /**
   * verifyModeSwitchInterface is the central autosar verification methode to
   * check if this instance of IModeSwitchInterface class is verified correctly
   * verify and returns the result of verify in status
   * 
   * @param modeswitchinterface
   *          a instance of IModeSwitchInterface class.
   * @param status
   *          pass references to APIOperationStatus class to return status of
   *          this methode call.
   */
  @Override
  public void verifyModeSwitchInterface(final IModeSwitchInterface modeswitchinterface,
      final APIOperationStatus status)
  {
    // This modeGroup check reports RA7, not the RA1 used for modeGroup in
    // verifyModeSwitchSenderComSpec.
    if (modeswitchinterface.isModeGroupValid() == false)
    {
      /*
       * R4.x ref A7 (modeGroup) vs. ARXML object tree missing
       */
      if (status != null)
      {
        // The class name argument "ModeSwitchInterface" separates this report from the
        // ModeSwitchSenderComSpec modeGroup report.
        status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
            "modeGroup", "ModeSwitchInterface",
            getNearestIdentifiableClassNameAndAsPath(modeswitchinterface)));
      }
    }
  }

  /**
   * verifyTriggerInterface is the central autosar verification methode to check
   * if this instance of ITriggerInterface class is verified correctly verify
   * and returns the result of verify in status
   * 
   * @param triggerinterface
   *          a instance of ITriggerInterface class.
   * @param status
   *          pass references to APIOperationStatus class to return status of
   *          this methode call.
   */
  @Override
  public void verifyTriggerInterface(final ITriggerInterface triggerinterface,
      final APIOperationStatus status)
  {
    // A trigger interface passes as soon as it holds at least one trigger.
    if (triggerinterface.getTriggers().size() < 1)
    {
      /*
       * R4.x ref A11a (trigger) vs. ARXML object tree: trigger.size()>=1
       */
      if (status != null)
      {
        // With an empty trigger list this reports "1" expected against "0" found.
        status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
            "trigger", "TriggerInterface",
            getNearestIdentifiableClassNameAndAsPath(triggerinterface), "1",
            Integer.toString(triggerinterface.getTriggers().size())));
      }
    }
  }
}
