package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinSlaveConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IDefaultValueElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IFrameMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IGateway;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IIPduMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IISignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IPduMappingDefaultValue;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.ITargetIPduRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IDcmIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IDynamicPart;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IDynamicPartAlternative;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IFramePort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IIPduPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalToIPduMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IMultiplexedIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IMultiplexedPart;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.INPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.INmPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduToFrameMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdurIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISegmentPosition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPduCounter;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPduReplication;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IStaticPart;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignalGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IXcpPdu;

/**
 * Per-element checks for this model variant. Each verify method adds one status entry for every
 * check that fails. The checks are independent, so a single element can produce several entries,
 * and they are recorded in the order written. Methods with empty bodies report nothing for their
 * element type. A null status suppresses reporting, but the validity getter is still called first
 * because it stands on the left of the &&. The element argument itself is dereferenced without a
 * check and must not be null.
 */
public class AutosarVerifier41_9 extends AbstractVerifier {

  // <editor-fold defaultstate="collapsed" desc="Fibex4MultiPlatform">


  /**
   * Method to verify an ILinSlaveConfig object.
   * @param linSlaveConfig ILinSlaveConfig object
   * @param status APIOperationStatus object
   */
  @Override
  public void verifyLinSlaveConfig(ILinSlaveConfig linSlaveConfig, APIOperationStatus status) {
    // Check isConfiguredNadValid
    if (!linSlaveConfig.isConfiguredNadValid() && (status != null)) {
      // All four slave config checks run even when an earlier one fails, so one config can yield
      // up to four AA3 entries. The first argument is the property name, the second the element
      // type, and the third the path from getNearestIdentifiableClassNameAndAsPath.
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("configuredNad", "LinSlaveConfig", getNearestIdentifiableClassNameAndAsPath(linSlaveConfig)));
    }
    // Check isFunctionIdValid
    if (!linSlaveConfig.isFunctionIdValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("functionId", "LinSlaveConfig", getNearestIdentifiableClassNameAndAsPath(linSlaveConfig)));
    }
    // Check isSupplierIdValid
    if (!linSlaveConfig.isSupplierIdValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supplierId", "LinSlaveConfig", getNearestIdentifiableClassNameAndAsPath(linSlaveConfig)));
    }
    // Check isVariantIdValid
    if (!linSlaveConfig.isVariantIdValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("variantId", "LinSlaveConfig", getNearestIdentifiableClassNameAndAsPath(linSlaveConfig)));
    }

  }

  /**
  * Method to verify an IDefaultValueElement object.
  * @param defaultValueElement IDefaultValueElement object
  * @param status APIOperationStatus object
  */
  @Override
  public void verifyDefaultValueElement(IDefaultValueElement defaultValueElement, APIOperationStatus status) {
    // Check isElementByteValueValid
    if (!defaultValueElement.isElementByteValueValid() && (status != null)) {
      // Byte value and position are checked separately, so an element with both invalid gets two
      // entries, byte value first.
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("elementByteValue", "DefaultValueElement", getNearestIdentifiableClassNameAndAsPath(defaultValueElement)));
    }
    // Check isElementPositionValid
    if (!defaultValueElement.isElementPositionValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("elementPosition", "DefaultValueElement", getNearestIdentifiableClassNameAndAsPath(defaultValueElement)));
    }

  }

  /**
  * Method to verify an IFrameMapping object.
  * @param frameMapping IFrameMapping object
  * @param status APIOperationStatus object
  */
  @Override
  public void verifyFrameMapping(IFrameMapping frameMapping, APIOperationStatus status) {
    // Check isTargetFrameValid
    if (!frameMapping.isTargetFrameValid() && (status != null)) {
      // The target frame is checked before the source frame. A mapping with both invalid gets two
      // RA1 entries in that order.
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetFrame", "FrameMapping", getNearestIdentifiableClassNameAndAsPath(frameMapping)));
    }
    // Check isSourceFrameValid
    if (!frameMapping.isSourceFrameValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("sourceFrame", "FrameMapping", getNearestIdentifiableClassNameAndAsPath(frameMapping)));
    }

  }

  /**
  * Method to verify an IGateway object.
  * @param gateway IGateway object
  * @param status APIOperationStatus object
  */
  @Override
  public void verifyGateway(IGateway gateway, APIOperationStatus status) {
    // Check isEcuValid
    if (!gateway.isEcuValid() && (status != null)) {
      // The only check for a gateway; no other gateway property is verified here.
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecu", "Gateway", getNearestIdentifiableClassNameAndAsPath(gateway)));
    }

  }

  /**
  * Method to verify an IIPduMapping object.
  * @param iPduMapping IIPduMapping object
  * @param status APIOperationStatus object
  */
  @Override
  public void verifyIPduMapping(IIPduMapping iPduMapping, APIOperationStatus status) {
    // Check isSourceIPduValid
    if (!iPduMapping.isSourceIPduValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("sourceIPdu", "IPduMapping", getNearestIdentifiableClassNameAndAsPath(iPduMapping)));
    }
    // Check isTargetIPduValid
    if (!iPduMapping.isTargetIPduValid() && (status != null)) {
      // The target check reports under RA7, while the source check above uses RA1. A mapping with
      // both references invalid therefore yields two entries with different codes, source first.
      status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("targetIPdu", "IPduMapping", getNearestIdentifiableClassNameAndAsPath(iPduMapping)));
    }

  }

  /**
  * Method to verify an IPduMappingDefaultValue object.
  * @param pduMappingDefaultValue IPduMappingDefaultValue object
  * @param status APIOperationStatus object
  */
  @Override
  public void verifyPduMappingDefaultValue(IPduMappingDefaultValue pduMappingDefaultValue, APIOperationStatus status) {
    // Check defaultValueElement
    if ((pduMappingDefaultValue.getDefaultValueElements().size() < 1) && (status != null)) {
      // At least one default value element is required. An empty list is reported with expected
      // "1" and actual "0".
      status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("defaultValueElement", "PduMappingDefaultValue", getNearestIdentifiableClassNameAndAsPath(pduMappingDefaultValue), "1", Integer.toString(pduMappingDefaultValue.getDefaultValueElements().size())));
    }

  }

  /**
  * Method to verify an ITargetIPduRef object.
  * @param targetIPduRef ITargetIPduRef object
  * @param status APIOperationStatus object
  */
  @Override
  public void verifyTargetIPduRef(ITargetIPduRef targetIPduRef, APIOperationStatus status) {
    // Check isTargetIPduValid
    if (!targetIPduRef.isTargetIPduValid() && (status != null)) {
      // The property name "targetIPdu" matches the one used by IPduMapping, but here it is
      // reported under RA1. Entries stay distinguishable through the "TargetIPduRef" element type
      // string.
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetIPdu", "TargetIPduRef", getNearestIdentifiableClassNameAndAsPath(targetIPduRef)));
    }

  }

  /**
  * Method to verify an IISignalMapping object.
  * @param iSignalMapping IISignalMapping object
  * @param status APIOperationStatus object
  */
  @Override
  public void verifyISignalMapping(IISignalMapping iSignalMapping, APIOperationStatus status) {
    // Check isSourceSignalValid
    if (!iSignalMapping.isSourceSignalValid() && (status != null)) {
      // Source and target signal are checked independently under the same RA1 code. Only the
      // property name string tells the two entries apart.
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("sourceSignal", "ISignalMapping", getNearestIdentifiableClassNameAndAsPath(iSignalMapping)));
    }
    // Check isTargetSignalValid
    if (!iSignalMapping.isTargetSignalValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetSignal", "ISignalMapping", getNearestIdentifiableClassNameAndAsPath(iSignalMapping)));
    }

  }

  /**
  * Method to verify an IDcmIPdu object.
  * @param dcmIPdu IDcmIPdu object
  * @param status APIOperationStatus object
  */
  @Override
  public void verifyDcmIPdu(IDcmIPdu dcmIPdu, APIOperationStatus status) {
    // Check isDiagPduTypeValid
    if (!dcmIPdu.isDiagPduTypeValid() && (status != null)) {
      // The only check applied to a DcmIPdu. Other properties it may share with other PDU types
      // are not checked in this method.
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("diagPduType", "DcmIPdu", getNearestIdentifiableClassNameAndAsPath(dcmIPdu)));
    }

  }

  // </editor-fold>

  // <editor-fold defaultstate="collapsed" desc="FibexCore">


  /**
  * Method to verify an IIPdu object.
  * @param iPdu IIPdu object
  * @param status APIOperationStatus object
  */
  @Override
  public void verifyIPdu(IIPdu iPdu, APIOperationStatus status) {
  }

  /**
  * Method to verify a Pdu object.
  * @param pdu Pdu object
  * @param status APIOperationStatus object
  */
  @Override
  public void verifyPdu(IPdu pdu, APIOperationStatus status) {
  }

  /**
  * Method to verify an IDynamicPart object.
  * @param dynamicPart IDynamicPart object
  * @param status APIOperationStatus object
  */
  @Override
  public void verifyDynamicPart(IDynamicPart dynamicPart, APIOperationStatus status) {
    // Check dynamicPartAlternative
    if ((dynamicPart.getDynamicPartAlternatives().size() < 1) && (status != null)) {
      // The "1" passed as the minimum must match the < 1 test above. A dynamic part with no
      // alternatives is reported with actual "0".
      status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("dynamicPartAlternative", "DynamicPart", getNearestIdentifiableClassNameAndAsPath(dynamicPart), "1", Integer.toString(dynamicPart.getDynamicPartAlternatives().size())));
    }

  }

  /**
  * Method to verify an IMultiplexedPart object.
  * @param multiplexedPart IMultiplexedPart object
  * @param status APIOperationStatus object
  */
  @Override
  public void verifyMultiplexedPart(IMultiplexedPart multiplexedPart, APIOperationStatus status) {
    // Check segmentPosition
    if ((multiplexedPart.getSegmentPositions().size() < 1) && (status != null)) {
      // Same lower bound of one as for the other list checks. If the bound in the condition
      // changes, the expected string must change with it, or the entry will show a limit the test
      // does not use.
      status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("segmentPosition", "MultiplexedPart", getNearestIdentifiableClassNameAndAsPath(multiplexedPart), "1", Integer.toString(multiplexedPart.getSegmentPositions().size())));
    }

  }

  /**
  * Method to verify an IIPduTiming object.
  * @param iPduTiming IIPduTiming object
  * @param status APIOperationStatus object
  */
  @Override
  public void verifyIPduTiming(IIPduTiming iPduTiming, APIOperationStatus status) {
  }

  /**
  * Method to verify an IISignalToIPduMapping object.
  * @param iSignalToIPduMapping IISignalToIPduMapping object
  * @param status APIOperationStatus object
  */
  @Override
  public void verifyISignalToIPduMapping(IISignalToIPduMapping iSignalToIPduMapping, APIOperationStatus status) {
  }

  /**
  * Method to verify an IISignal object.
  * @param iSignal IISignal object
  * @param status APIOperationStatus object
  */
  @Override
  public void verifyISignal(IISignal iSignal, APIOperationStatus status) {
    // Check isLengthValid
    if (!iSignal.isLengthValid() && (status != null)) {
      // Length and data type policy are reported under AA3 and the system signal under RA1. All
      // three run, so one signal can yield up to three entries.
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("length", "ISignal", getNearestIdentifiableClassNameAndAsPath(iSignal)));
    }
    // Check isDataTypePolicyValid
    if (!iSignal.isDataTypePolicyValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataTypePolicy", "ISignal", getNearestIdentifiableClassNameAndAsPath(iSignal)));
    }
    // Check isSystemSignalValid
    if (!iSignal.isSystemSignalValid() && (status != null)) {
      // This property uses RA1 rather than AA3. Keep that code if the check moves, so that reports
      // for the same property stay consistent.
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "ISignal", getNearestIdentifiableClassNameAndAsPath(iSignal)));
    }

  }

  /**
  * Method to verify an IFrame object.
  * @param frame IFrame object
  * @param status APIOperationStatus object
  */
  @Override
  public void verifyFrame(IFrame frame, APIOperationStatus status) {
    // Check isFrameLengthValid
    if (!frame.isFrameLengthValid() && (status != null)) {
      // The only frame check. Frame content, such as its PDU mappings, is verified on the mapping
      // objects, not here.
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("frameLength", "Frame", getNearestIdentifiableClassNameAndAsPath(frame)));
    }

  }

  /**
  * Method to verify an IPduToFrameMapping object.
  * @param pduToFrameMapping IPduToFrameMapping object
  * @param status APIOperationStatus object
  */
  @Override
  public void verifyPduToFrameMapping(IPduToFrameMapping pduToFrameMapping, APIOperationStatus status) {
    // Check isStartPositionValid
    if (!pduToFrameMapping.isStartPositionValid() && (status != null)) {
      // Start position and byte order are reported under AA3 and the PDU under RA1. Entries follow
      // that order.
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("startPosition", "PduToFrameMapping", getNearestIdentifiableClassNameAndAsPath(pduToFrameMapping)));
    }
    // Check isPackingByteOrderValid
    if (!pduToFrameMapping.isPackingByteOrderValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("packingByteOrder", "PduToFrameMapping", getNearestIdentifiableClassNameAndAsPath(pduToFrameMapping)));
    }
    // Check isPduValid
    if (!pduToFrameMapping.isPduValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("pdu", "PduToFrameMapping", getNearestIdentifiableClassNameAndAsPath(pduToFrameMapping)));
    }

  }

  /**
  * Method to verify an IFramePort object.
  * @param framePort IFramePort object
  * @param status APIOperationStatus object
  */
  @Override
  public void verifyFramePort(IFramePort framePort, APIOperationStatus status) {
  }

  /**
  * Method to verify an IIPduPort object.
  * @param iPduPort IIPduPort object
  * @param status APIOperationStatus object
  */
  @Override
  public void verifyIPduPort(IIPduPort iPduPort, APIOperationStatus status) {
  }

  /**
  * Method to verify an IISignalTriggering object.
  * @param iSignalTriggering IISignalTriggering object
  * @param status APIOperationStatus object
  */
  @Override
  public void verifyISignalTriggering(IISignalTriggering iSignalTriggering, APIOperationStatus status) {
  }

  /**
  * Method to verify an IMultiplexedIPdu object.
  * @param multiplexedIPdu IMultiplexedIPdu object
  * @param status APIOperationStatus object
  */
  @Override
  public void verifyMultiplexedIPdu(IMultiplexedIPdu multiplexedIPdu, APIOperationStatus status) {
  }

  /**
  * Method to verify an IStaticPart object.
  * @param staticPart IStaticPart object
  * @param status APIOperationStatus object
  */
  @Override
  public void verifyStaticPart(IStaticPart staticPart, APIOperationStatus status) {
    // Check isIPduValid
    if (!staticPart.isIPduValid() && (status != null)) {
      // The only check for a static part, reported under RA1 with the property name "iPdu".
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iPdu", "StaticPart", getNearestIdentifiableClassNameAndAsPath(staticPart)));
    }

  }

  /**
  * Method to verify an INmPdu object.
  * @param nmPdu INmPdu object
  * @param status APIOperationStatus object
  */
  @Override
  public void verifyNmPdu(INmPdu nmPdu, APIOperationStatus status) {
  }

  /**
  * Method to verify an INPdu object.
  * @param nPdu INPdu object
  * @param status APIOperationStatus object
  */
  @Override
  public void verifyNPdu(INPdu nPdu, APIOperationStatus status) {
  }

  /**
  * Method to verify an ISystemSignal object.
  * @param systemSignal ISystemSignal object
  * @param status APIOperationStatus object
  */
  @Override
  public void verifySystemSignal(ISystemSignal systemSignal, APIOperationStatus status) {
    // Check isDynamicLengthValid
    if (!systemSignal.isDynamicLengthValid() && (status != null)) {
      // Only dynamic length is checked for a system signal.
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dynamicLength", "SystemSignal", getNearestIdentifiableClassNameAndAsPath(systemSignal)));
    }

  }

  /**
  * Method to verify an ISystemSignalGroup object.
  * @param systemSignalGroup ISystemSignalGroup object
  * @param status APIOperationStatus object
  */
  @Override
  public void verifySystemSignalGroup(ISystemSignalGroup systemSignalGroup, APIOperationStatus status) {
  }

  /**
  * Method to verify an IFrameTriggering object.
  * @param frameTriggering IFrameTriggering object
  * @param status APIOperationStatus object
  */
  @Override
  public void verifyFrameTriggering(IFrameTriggering frameTriggering, APIOperationStatus status) {
    // Check isFrameValid
    if (!frameTriggering.isFrameValid() && (status != null)) {
      // The only check for a frame triggering, reported under RA1 with the property name "frame".
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frame", "FrameTriggering", getNearestIdentifiableClassNameAndAsPath(frameTriggering)));
    }

  }

  /**
  * Method to verify an ISegmentPosition object.
  * @param segmentPosition ISegmentPosition object
  * @param status APIOperationStatus object
  */
  @Override
  public void verifySegmentPosition(ISegmentPosition segmentPosition, APIOperationStatus status) {
    // Check isSegmentLengthValid
    if (!segmentPosition.isSegmentLengthValid() && (status != null)) {
      // Length, position and byte order are checked in that order. Each failure adds its own AA3
      // entry.
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("segmentLength", "SegmentPosition", getNearestIdentifiableClassNameAndAsPath(segmentPosition)));
    }
    // Check isSegmentPositionValid
    if (!segmentPosition.isSegmentPositionValid() && (status != null)) {
      // The property here is also named "segmentPosition", the same as the element type. The
      // second argument, "SegmentPosition", is what separates it from the list check of that name
      // on MultiplexedPart.
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("segmentPosition", "SegmentPosition", getNearestIdentifiableClassNameAndAsPath(segmentPosition)));
    }
    // Check isSegmentByteOrderValid
    if (!segmentPosition.isSegmentByteOrderValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("segmentByteOrder", "SegmentPosition", getNearestIdentifiableClassNameAndAsPath(segmentPosition)));
    }

  }

  /**
  * Method to verify an IDynamicPartAlternative object.
  * @param dynamicPartAlternative IDynamicPartAlternative object
  * @param status APIOperationStatus object
  */
  @Override
  public void verifyDynamicPartAlternative(IDynamicPartAlternative dynamicPartAlternative, APIOperationStatus status) {
    // Check isSelectorFieldCodeValid
    if (!dynamicPartAlternative.isSelectorFieldCodeValid() && (status != null)) {
      // Selector field code and initial dynamic part are reported under AA3 and the PDU under RA1.
      // An alternative with all three invalid yields three entries.
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("selectorFieldCode", "DynamicPartAlternative", getNearestIdentifiableClassNameAndAsPath(dynamicPartAlternative)));
    }
    // Check isInitialDynamicPartValid
    if (!dynamicPartAlternative.isInitialDynamicPartValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialDynamicPart", "DynamicPartAlternative", getNearestIdentifiableClassNameAndAsPath(dynamicPartAlternative)));
    }
    // Check isIPduValid
    if (!dynamicPartAlternative.isIPduValid() && (status != null)) {
      // The property name "iPdu" also appears in StaticPart. The element type string is what
      // distinguishes the two reports.
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iPdu", "DynamicPartAlternative", getNearestIdentifiableClassNameAndAsPath(dynamicPartAlternative)));
    }

  }

  /**
  * Method to verify an IISignalIPdu object.
  * @param iSignalIPdu IISignalIPdu object
  * @param status APIOperationStatus object
  */
  @Override
  public void verifyISignalIPdu(IISignalIPdu iSignalIPdu, APIOperationStatus status) {
    // Check isUnusedBitPatternValid
    if (!iSignalIPdu.isUnusedBitPatternValid() && (status != null)) {
      // The only check for an ISignalIPdu.
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("unusedBitPattern", "ISignalIPdu", getNearestIdentifiableClassNameAndAsPath(iSignalIPdu)));
    }

  }

  /**
  * Method to verify an ISignalIPduReplication object.
  * @param signalIPduReplication ISignalIPduReplication object
  * @param status APIOperationStatus object
  */
  @Override
  public void verifySignalIPduReplication(ISignalIPduReplication signalIPduReplication, APIOperationStatus status) {
    // Check replicaPdus
    int size=    signalIPduReplication.getReplicaPduss().size();
    // Accepted counts are 1 and 2 inclusive. An empty list fails as too few and three replicas
    // fail as too many.
    if (( (size > 2) || (size < 1)) && (status != null)) {
      // "1" and "2" are the bounds shown in the entry and must stay in step with the test above.
      // The last argument reads the count from the list again, so three replicas are reported with
      // 1, 2 and 3.
      status.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED("replicaPdus", "SignalIPduReplication", getNearestIdentifiableClassNameAndAsPath(signalIPduReplication), "1", "2", Integer.toString(signalIPduReplication.getReplicaPduss().size())));
    }

  }

  /**
  * Method to verify an IISignalGroup object.
  * @param iSignalGroup IISignalGroup object
  * @param status APIOperationStatus object
  */
  @Override
  public void verifyISignalGroup(IISignalGroup iSignalGroup, APIOperationStatus status) {
    // Check isSystemSignalGroupValid
    if (!iSignalGroup.isSystemSignalGroupValid() && (status != null)) {
      // The only check for a signal group, reported under RA1 like the single-signal systemSignal
      // check.
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignalGroup", "ISignalGroup", getNearestIdentifiableClassNameAndAsPath(iSignalGroup)));
    }

  }

  /**
  * Method to verify an ISignalIPduCounter object.
  * @param signalIPduCounter ISignalIPduCounter object
  * @param status APIOperationStatus object
  */
  @Override
  public void verifySignalIPduCounter(ISignalIPduCounter signalIPduCounter, APIOperationStatus status) {
  }

  /**
  * Method to verify an IISignalPort object.
  * @param iSignalPort IISignalPort object
  * @param status APIOperationStatus object
  */
  @Override
  public void verifyISignalPort(IISignalPort iSignalPort, APIOperationStatus status) {
  }

  /**
  * Method to verify an IISignalIPduGroup object.
  * @param iSignalIPduGroup IISignalIPduGroup object
  * @param status APIOperationStatus object
  */
  @Override
  public void verifyISignalIPduGroup(IISignalIPduGroup iSignalIPduGroup, APIOperationStatus status) {
    // Check isCommunicationModeValid
    if (!iSignalIPduGroup.isCommunicationModeValid() && (status != null)) {
      // This group type checks both mode and direction, while PdurIPduGroup below checks only
      // mode. A failure in either adds its own AA3 entry.
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationMode", "ISignalIPduGroup", getNearestIdentifiableClassNameAndAsPath(iSignalIPduGroup)));
    }
    // Check isCommunicationDirectionValid
    if (!iSignalIPduGroup.isCommunicationDirectionValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationDirection", "ISignalIPduGroup", getNearestIdentifiableClassNameAndAsPath(iSignalIPduGroup)));
    }

  }

  /**
  * Method to verify an IPdurIPduGroup object.
  * @param pdurIPduGroup IPdurIPduGroup object
  * @param status APIOperationStatus object
  */
  @Override
  public void verifyPdurIPduGroup(IPdurIPduGroup pdurIPduGroup, APIOperationStatus status) {
    // Check isCommunicationModeValid
    if (!pdurIPduGroup.isCommunicationModeValid() && (status != null)) {
      // Only communication mode is checked for this group type, using the same property name as
      // ISignalIPduGroup.
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationMode", "PdurIPduGroup", getNearestIdentifiableClassNameAndAsPath(pdurIPduGroup)));
    }

  }

  /**
  * Method to verify an IXcpPdu object.
  * @param xcpPdu IXcpPdu object
  * @param status APIOperationStatus object
  */
  @Override
  public void verifyXcpPdu(IXcpPdu xcpPdu, APIOperationStatus status) {
  }

  // </editor-fold>

}
