package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IISignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IContainedIPduProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IContainerIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IDcmIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IDynamicPart;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IDynamicPartAlternative;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IFramePort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IGeneralPurposeIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IGeneralPurposePdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IIPduPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalToIPduMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IJ1939DcmIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IMultiplexedIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IMultiplexedPart;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.INPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.INmPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduToFrameMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdurIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISegmentPosition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPduCounter;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPduReplication;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IStaticPart;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignalGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IUserDefinedIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IUserDefinedPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IXcpPdu;

/**
 * Per-type checks for this model generation. Each override adds one status entry per failed check
 * and returns nothing, so callers learn the outcome only through operationStatus. Types whose
 * override holds only a return get no checks from this class.
 */
public class AutosarVerifier46_21 extends AbstractVerifier
{
  /**
     * This method checks, if this object is valid according to the specification:
  */
  @Override
  public void verifyISignalMapping(IISignalMapping obj,APIOperationStatus operationStatus)
  {
    // The initial true is never read. Each check below overwrites the flag, so a failure never
    // skips the later checks: every invalid attribute gets its own entry, in the order written.
    boolean isVerified = true;

    // check attribute 'sourceSignal'
    isVerified = obj.isSourceSignalValid();
    // With a null status the validity call still runs but its result is dropped. obj must be
    // non-null, or the call throws NullPointerException. The path lookup runs only when an entry
    // is actually added.
    if(isVerified == false && operationStatus != null)
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("sourceSignal","ISignalMapping",getNearestIdentifiableClassNameAndAsPath(obj)));

    // check attribute 'targetSignal'
    isVerified = obj.isTargetSignalValid();
    // This uses the same RA1 status as sourceSignal, so one pass can flag both ends of the
    // mapping.
    if(isVerified == false && operationStatus != null)
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetSignal","ISignalMapping",getNearestIdentifiableClassNameAndAsPath(obj)));

    // Nothing is returned; read operationStatus to see whether either check failed.
    return;
  }

  /**
     * This method checks, if this object is valid according to the specification:
  */
  @Override
  public void verifyDcmIPdu(IDcmIPdu obj,APIOperationStatus operationStatus)
  {
    // diagPduType is the only check for this type, and it reports through AA3 rather than RA1.
    boolean isVerified = true;

    // check attribute 'diagPduType'
    isVerified = obj.isDiagPduTypeValid();
    // If no status is passed, a failed check leaves no trace.
    if(isVerified == false && operationStatus != null)
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("diagPduType","DcmIPdu",getNearestIdentifiableClassNameAndAsPath(obj)));

    return;
  }

  /**
     * This method checks, if this object is valid according to the specification:
  */
  @Override
  public void verifyIPdu(IIPdu obj,APIOperationStatus operationStatus)
  {
    // There are no checks here, so any IIPdu passes and the status is left untouched.
    return;
  }

  /**
     * This method checks, if this object is valid according to the specification:
  */
  @Override
  public void verifyPdu(IPdu obj,APIOperationStatus operationStatus)
  {
    // As with IIPdu, every IPdu passes here.
    return;
  }

  /**
     * This method checks, if this object is valid according to the specification:
  */
  @Override
  public void verifyDynamicPart(IDynamicPart obj,APIOperationStatus operationStatus)
  {
    // The only rule is a lower bound: an empty alternatives list fails, and one or more entries
    // pass. The entry carries the bound and the actual count, for example "1" and "0". The list
    // size is read a second time to build the message.
    boolean isVerified = true;

    // check aggregation 'dynamicPartAlternative'
    if (obj.getDynamicPartAlternatives().size() < 1)
    {
      // The flag was just set to false, so the inner test reduces to operationStatus != null.
      isVerified = false;

      // report violation of the lower bound '1'
      if(isVerified == false && operationStatus != null)
        operationStatus.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("dynamicPartAlternative","DynamicPart",getNearestIdentifiableClassNameAndAsPath(obj),"1",Integer.toString(obj.getDynamicPartAlternatives().size())));
    }

    return;
  }

  /**
     * This method checks, if this object is valid according to the specification:
  */
  @Override
  public void verifyMultiplexedPart(IMultiplexedPart obj,APIOperationStatus operationStatus)
  {
    // This is the same lower-bound rule as DynamicPart, applied to segment positions. A part with
    // no positions is reported with "1" and "0".
    boolean isVerified = true;

    // check aggregation 'segmentPosition'
    if (obj.getSegmentPositions().size() < 1)
    {
      // As above, only a non-null status decides whether the violation is recorded.
      isVerified = false;

      // report violation of the lower bound '1'
      if(isVerified == false && operationStatus != null)
        operationStatus.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("segmentPosition","MultiplexedPart",getNearestIdentifiableClassNameAndAsPath(obj),"1",Integer.toString(obj.getSegmentPositions().size())));
    }

    return;
  }

  /**
     * This method checks, if this object is valid according to the specification:
  */
  @Override
  public void verifyIPduTiming(IIPduTiming obj,APIOperationStatus operationStatus)
  {
    // No checks for IIPduTiming here.
    return;
  }

  /**
     * This method checks, if this object is valid according to the specification:
  */
  @Override
  public void verifyISignalToIPduMapping(IISignalToIPduMapping obj,APIOperationStatus operationStatus)
  {
    return;
  }

  /**
     * This method checks, if this object is valid according to the specification:
  */
  @Override
  public void verifyISignal(IISignal obj,APIOperationStatus operationStatus)
  {
    // There are three independent checks. length and dataTypePolicy report through AA3, and
    // systemSignal through RA1, so a signal failing all three yields three entries.
    boolean isVerified = true;

    // check attribute 'length'
    isVerified = obj.isLengthValid();
    if(isVerified == false && operationStatus != null)
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("length","ISignal",getNearestIdentifiableClassNameAndAsPath(obj)));

    // check attribute 'dataTypePolicy'
    isVerified = obj.isDataTypePolicyValid();
    if(isVerified == false && operationStatus != null)
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataTypePolicy","ISignal",getNearestIdentifiableClassNameAndAsPath(obj)));

    // check attribute 'systemSignal'
    isVerified = obj.isSystemSignalValid();
    if(isVerified == false && operationStatus != null)
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal","ISignal",getNearestIdentifiableClassNameAndAsPath(obj)));

    return;
  }

  /**
     * This method checks, if this object is valid according to the specification:
  */
  @Override
  public void verifyFrame(IFrame obj,APIOperationStatus operationStatus)
  {
    // No checks for IFrame here. Its mappings are checked in verifyPduToFrameMapping, not from
    // this method.
    return;
  }

  /**
     * This method checks, if this object is valid according to the specification:
  */
  @Override
  public void verifyPduToFrameMapping(IPduToFrameMapping obj,APIOperationStatus operationStatus)
  {
    // startPosition, packingByteOrder and pdu are checked separately. Only pdu reports through
    // RA1.
    boolean isVerified = true;

    // check attribute 'startPosition'
    isVerified = obj.isStartPositionValid();
    if(isVerified == false && operationStatus != null)
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("startPosition","PduToFrameMapping",getNearestIdentifiableClassNameAndAsPath(obj)));

    // check attribute 'packingByteOrder'
    isVerified = obj.isPackingByteOrderValid();
    if(isVerified == false && operationStatus != null)
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("packingByteOrder","PduToFrameMapping",getNearestIdentifiableClassNameAndAsPath(obj)));

    // check attribute 'pdu'
    isVerified = obj.isPduValid();
    if(isVerified == false && operationStatus != null)
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("pdu","PduToFrameMapping",getNearestIdentifiableClassNameAndAsPath(obj)));

    return;
  }

  /**
     * This method checks, if this object is valid according to the specification:
  */
  @Override
  public void verifyFramePort(IFramePort obj,APIOperationStatus operationStatus)
  {
    return;
  }

  /**
     * This method checks, if this object is valid according to the specification:
  */
  @Override
  public void verifyIPduPort(IIPduPort obj,APIOperationStatus operationStatus)
  {
    return;
  }

  /**
     * This method checks, if this object is valid according to the specification:
  */
  @Override
  public void verifyISignalTriggering(IISignalTriggering obj,APIOperationStatus operationStatus)
  {
    return;
  }

  /**
     * This method checks, if this object is valid according to the specification:
  */
  @Override
  public void verifyMultiplexedIPdu(IMultiplexedIPdu obj,APIOperationStatus operationStatus)
  {
    // Nothing here descends into the multiplexed parts. The dynamic, multiplexed and static parts
    // have their own overrides in this class.
    return;
  }

  /**
     * This method checks, if this object is valid according to the specification:
  */
  @Override
  public void verifyStaticPart(IStaticPart obj,APIOperationStatus operationStatus)
  {
    // iPdu is the only check for a static part, and it reports through RA1.
    boolean isVerified = true;

    // check attribute 'iPdu'
    isVerified = obj.isIPduValid();
    if(isVerified == false && operationStatus != null)
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iPdu","StaticPart",getNearestIdentifiableClassNameAndAsPath(obj)));

    return;
  }

  /**
     * This method checks, if this object is valid according to the specification:
  */
  @Override
  public void verifyNmPdu(INmPdu obj,APIOperationStatus operationStatus)
  {
    return;
  }

  /**
     * This method checks, if this object is valid according to the specification:
  */
  @Override
  public void verifyNPdu(INPdu obj,APIOperationStatus operationStatus)
  {
    return;
  }

  /**
     * This method checks, if this object is valid according to the specification:
  */
  @Override
  public void verifySystemSignal(ISystemSignal obj,APIOperationStatus operationStatus)
  {
    // dynamicLength is the only check for this type.
    boolean isVerified = true;

    // check attribute 'dynamicLength'
    isVerified = obj.isDynamicLengthValid();
    if(isVerified == false && operationStatus != null)
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dynamicLength","SystemSignal",getNearestIdentifiableClassNameAndAsPath(obj)));

    return;
  }

  /**
     * This method checks, if this object is valid according to the specification:
  */
  @Override
  public void verifySystemSignalGroup(ISystemSignalGroup obj,APIOperationStatus operationStatus)
  {
    return;
  }

  /**
     * This method checks, if this object is valid according to the specification:
  */
  @Override
  public void verifyFrameTriggering(IFrameTriggering obj,APIOperationStatus operationStatus)
  {
    // frame is the only check for a triggering, and it reports through RA1.
    boolean isVerified = true;

    // check attribute 'frame'
    isVerified = obj.isFrameValid();
    if(isVerified == false && operationStatus != null)
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frame","FrameTriggering",getNearestIdentifiableClassNameAndAsPath(obj)));

    return;
  }

  /**
     * This method checks, if this object is valid according to the specification:
  */
  @Override
  public void verifySegmentPosition(ISegmentPosition obj,APIOperationStatus operationStatus)
  {
    // Length, position and byte order are checked independently. A segment with all three invalid
    // produces three AA3 entries.
    boolean isVerified = true;

    // check attribute 'segmentLength'
    isVerified = obj.isSegmentLengthValid();
    if(isVerified == false && operationStatus != null)
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("segmentLength","SegmentPosition",getNearestIdentifiableClassNameAndAsPath(obj)));

    // check attribute 'segmentPosition'
    isVerified = obj.isSegmentPositionValid();
    if(isVerified == false && operationStatus != null)
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("segmentPosition","SegmentPosition",getNearestIdentifiableClassNameAndAsPath(obj)));

    // check attribute 'segmentByteOrder'
    isVerified = obj.isSegmentByteOrderValid();
    if(isVerified == false && operationStatus != null)
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("segmentByteOrder","SegmentPosition",getNearestIdentifiableClassNameAndAsPath(obj)));

    return;
  }

  /**
     * This method checks, if this object is valid according to the specification:
  */
  @Override
  public void verifyDynamicPartAlternative(IDynamicPartAlternative obj,APIOperationStatus operationStatus)
  {
    // selectorFieldCode and initialDynamicPart report through AA3, and iPdu through RA1. Each
    // check runs even if an earlier one failed.
    boolean isVerified = true;

    // check attribute 'selectorFieldCode'
    isVerified = obj.isSelectorFieldCodeValid();
    if(isVerified == false && operationStatus != null)
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("selectorFieldCode","DynamicPartAlternative",getNearestIdentifiableClassNameAndAsPath(obj)));

    // check attribute 'initialDynamicPart'
    isVerified = obj.isInitialDynamicPartValid();
    if(isVerified == false && operationStatus != null)
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialDynamicPart","DynamicPartAlternative",getNearestIdentifiableClassNameAndAsPath(obj)));

    // check attribute 'iPdu'
    isVerified = obj.isIPduValid();
    if(isVerified == false && operationStatus != null)
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iPdu","DynamicPartAlternative",getNearestIdentifiableClassNameAndAsPath(obj)));

    return;
  }

  /**
     * This method checks, if this object is valid according to the specification:
  */
  @Override
  public void verifyISignalIPdu(IISignalIPdu obj,APIOperationStatus operationStatus)
  {
    // Only unusedBitPattern is checked for this type.
    boolean isVerified = true;

    // check attribute 'unusedBitPattern'
    isVerified = obj.isUnusedBitPatternValid();
    if(isVerified == false && operationStatus != null)
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("unusedBitPattern","ISignalIPdu",getNearestIdentifiableClassNameAndAsPath(obj)));

    return;
  }

  /**
     * This method checks, if this object is valid according to the specification:
  */
  @Override
  public void verifySignalIPduReplication(ISignalIPduReplication obj,APIOperationStatus operationStatus)
  {
    // This is a two-sided cardinality rule over replicaPdus. Both ends are inclusive, so counts 1
    // and 2 pass while 0 or 3 fail. For a count of 3 the entry carries "1", "2" and "3".
    boolean isVerified = true;

    // check aggregation 'replicaPdus'
    {
      // The size is read once for the test, but the report calls getReplicaPduss() again to build
      // its message.
      int size = obj.getReplicaPduss().size();
      // Both bounds are checked together, so one RA2B entry covers either violation.
      isVerified = ((size <= 2) && (size >= 1));
      // report cardinality outside of '1..2'
      if(isVerified == false && operationStatus != null)
        operationStatus.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED("replicaPdus","SignalIPduReplication",getNearestIdentifiableClassNameAndAsPath(obj),"1","2",Integer.toString(obj.getReplicaPduss().size())));
    }

    return;
  }

  /**
     * This method checks, if this object is valid according to the specification:
  */
  @Override
  public void verifyISignalGroup(IISignalGroup obj,APIOperationStatus operationStatus)
  {
    // systemSignalGroup is the only check here, and it reports through RA1.
    boolean isVerified = true;

    // check attribute 'systemSignalGroup'
    isVerified = obj.isSystemSignalGroupValid();
    if(isVerified == false && operationStatus != null)
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignalGroup","ISignalGroup",getNearestIdentifiableClassNameAndAsPath(obj)));

    return;
  }

  /**
     * This method checks, if this object is valid according to the specification:
  */
  @Override
  public void verifySignalIPduCounter(ISignalIPduCounter obj,APIOperationStatus operationStatus)
  {
    // No checks for ISignalIPduCounter here.
    return;
  }

  /**
     * This method checks, if this object is valid according to the specification:
  */
  @Override
  public void verifyISignalPort(IISignalPort obj,APIOperationStatus operationStatus)
  {
    return;
  }

  /**
     * This method checks, if this object is valid according to the specification:
  */
  @Override
  public void verifyISignalIPduGroup(IISignalIPduGroup obj,APIOperationStatus operationStatus)
  {
    // communicationMode and communicationDirection are checked independently, giving up to two AA3
    // entries per group.
    boolean isVerified = true;

    // check attribute 'communicationMode'
    isVerified = obj.isCommunicationModeValid();
    if(isVerified == false && operationStatus != null)
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationMode","ISignalIPduGroup",getNearestIdentifiableClassNameAndAsPath(obj)));

    // check attribute 'communicationDirection'
    isVerified = obj.isCommunicationDirectionValid();
    if(isVerified == false && operationStatus != null)
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationDirection","ISignalIPduGroup",getNearestIdentifiableClassNameAndAsPath(obj)));

    return;
  }

  /**
     * This method checks, if this object is valid according to the specification:
  */
  @Override
  public void verifyPdurIPduGroup(IPdurIPduGroup obj,APIOperationStatus operationStatus)
  {
    // Only communicationMode is checked here. Unlike ISignalIPduGroup, no direction check runs for
    // this group type.
    boolean isVerified = true;

    // check attribute 'communicationMode'
    isVerified = obj.isCommunicationModeValid();
    if(isVerified == false && operationStatus != null)
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationMode","PdurIPduGroup",getNearestIdentifiableClassNameAndAsPath(obj)));

    return;
  }

  /**
     * This method checks, if this object is valid according to the specification:
  */
  @Override
  public void verifyXcpPdu(IXcpPdu obj,APIOperationStatus operationStatus)
  {
    return;
  }

  /**
     * This method checks, if this object is valid according to the specification:
  */
  @Override
  public void verifyPduTriggering(IPduTriggering obj,APIOperationStatus operationStatus)
  {
    // iPdu is the only check for a triggering of this kind, and it reports through RA1.
    boolean isVerified = true;

    // check attribute 'iPdu'
    isVerified = obj.isIPduValid();
    if(isVerified == false && operationStatus != null)
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iPdu","PduTriggering",getNearestIdentifiableClassNameAndAsPath(obj)));

    return;
  }

  /**
     * This method checks, if this object is valid according to the specification:
  */
  @Override
  public void verifyISignalProps(IISignalProps obj,APIOperationStatus operationStatus)
  {
    // handleOutOfRange is the only check for signal props.
    boolean isVerified = true;

    // check attribute 'handleOutOfRange'
    isVerified = obj.isHandleOutOfRangeValid();
    if(isVerified == false && operationStatus != null)
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleOutOfRange","ISignalProps",getNearestIdentifiableClassNameAndAsPath(obj)));

    return;
  }

  /**
     * This method checks, if this object is valid according to the specification:
  */
  @Override
  public void verifyUserDefinedIPdu(IUserDefinedIPdu obj,APIOperationStatus operationStatus)
  {
    return;
  }

  /**
     * This method checks, if this object is valid according to the specification:
  */
  @Override
  public void verifyUserDefinedPdu(IUserDefinedPdu obj,APIOperationStatus operationStatus)
  {
    return;
  }

  /**
     * This method checks, if this object is valid according to the specification:
  */
  @Override
  public void verifyGeneralPurposeIPdu(IGeneralPurposeIPdu obj,APIOperationStatus operationStatus)
  {
    return;
  }

  /**
     * This method checks, if this object is valid according to the specification:
  */
  @Override
  public void verifyGeneralPurposePdu(IGeneralPurposePdu obj,APIOperationStatus operationStatus)
  {
    return;
  }

  /**
     * This method checks, if this object is valid according to the specification:
  */
  @Override
  public void verifyJ1939DcmIPdu(IJ1939DcmIPdu obj,APIOperationStatus operationStatus)
  {
    // No checks run for this type in its own override.
    return;
  }

  /**
     * This method checks, if this object is valid according to the specification:
  */
  @Override
  public void verifyContainedIPduProps(IContainedIPduProps obj,APIOperationStatus operationStatus)
  {
    // collectionSemantics is the only check for contained-PDU props.
    boolean isVerified = true;

    // check attribute 'collectionSemantics'
    isVerified = obj.isCollectionSemanticsValid();
    if(isVerified == false && operationStatus != null)
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("collectionSemantics","ContainedIPduProps",getNearestIdentifiableClassNameAndAsPath(obj)));

    return;
  }

  /**
     * This method checks, if this object is valid according to the specification:
  */
  @Override
  public void verifyContainerIPdu(IContainerIPdu obj,APIOperationStatus operationStatus)
  {
    // headerType and rxAcceptContainedIPdu are checked independently. A container failing both
    // produces two AA3 entries.
    boolean isVerified = true;

    // check attribute 'headerType'
    isVerified = obj.isHeaderTypeValid();
    if(isVerified == false && operationStatus != null)
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("headerType","ContainerIPdu",getNearestIdentifiableClassNameAndAsPath(obj)));

    // check attribute 'rxAcceptContainedIPdu'
    isVerified = obj.isRxAcceptContainedIPduValid();
    if(isVerified == false && operationStatus != null)
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rxAcceptContainedIPdu","ContainerIPdu",getNearestIdentifiableClassNameAndAsPath(obj)));

    return;
  }

  /**
     * This method checks, if this object is valid according to the specification:
  */
  @Override
  public void verifySecureCommunicationProps(ISecureCommunicationProps obj,APIOperationStatus operationStatus)
  {
    // Six independent AA3 checks run here. A props object with every attribute invalid adds six
    // entries, in the order of the checks below.
    boolean isVerified = true;

    // check attribute 'authenticationRetries'
    isVerified = obj.isAuthenticationRetriesValid();
    if(isVerified == false && operationStatus != null)
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("authenticationRetries","SecureCommunicationProps",getNearestIdentifiableClassNameAndAsPath(obj)));

    // check attribute 'authInfoTxLength'
    isVerified = obj.isAuthInfoTxLengthValid();
    if(isVerified == false && operationStatus != null)
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("authInfoTxLength","SecureCommunicationProps",getNearestIdentifiableClassNameAndAsPath(obj)));

    // check attribute 'dataId'
    isVerified = obj.isDataIdValid();
    if(isVerified == false && operationStatus != null)
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataId","SecureCommunicationProps",getNearestIdentifiableClassNameAndAsPath(obj)));

    // check attribute 'freshnessValueLength'
    isVerified = obj.isFreshnessValueLengthValid();
    if(isVerified == false && operationStatus != null)
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("freshnessValueLength","SecureCommunicationProps",getNearestIdentifiableClassNameAndAsPath(obj)));

    // check attribute 'freshnessValueTxLength'
    isVerified = obj.isFreshnessValueTxLengthValid();
    if(isVerified == false && operationStatus != null)
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("freshnessValueTxLength","SecureCommunicationProps",getNearestIdentifiableClassNameAndAsPath(obj)));

    // check attribute 'useFreshnessTimestamp'
    isVerified = obj.isUseFreshnessTimestampValid();
    if(isVerified == false && operationStatus != null)
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("useFreshnessTimestamp","SecureCommunicationProps",getNearestIdentifiableClassNameAndAsPath(obj)));

    return;
  }
}
