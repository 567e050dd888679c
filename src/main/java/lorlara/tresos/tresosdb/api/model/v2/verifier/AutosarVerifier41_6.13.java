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

/**
 * Verification overrides for LIN, frame, PDU, signal and group elements. Each failed check is
 * reported to the given operation status; when the status is null, nothing is reported.
 */
public class AutosarVerifier41_6 extends AbstractVerifier {

  /**
   * Each check runs on its own, so a config with several invalid attributes adds one entry per
   * failing attribute, in the order written here. The validity getter is called before status is
   * tested, so it runs even when status is null. A null aLinSlaveConfig throws
   * NullPointerException at the first getter.
   */
  @Override
  public void verifyLinSlaveConfig(final ILinSlaveConfig aLinSlaveConfig, APIOperationStatus status) {
    // AA3: attribute 'configuredNad'
    if (!aLinSlaveConfig.isConfiguredNadValid() && (status != null)) {
      // The class string is the interface name without its leading "I": ILinSlaveConfig gives
      // "LinSlaveConfig". The attribute string is the name in the matching getter, here
      // isConfiguredNadValid.
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(/* attribute */ "configuredNad",/* class */ "LinSlaveConfig",/* context */ getNearestIdentifiableClassNameAndAsPath(aLinSlaveConfig)));
    }
    // AA3: attribute 'functionId'
    if (!aLinSlaveConfig.isFunctionIdValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(/* attribute */ "functionId",/* class */ "LinSlaveConfig",/* context */ getNearestIdentifiableClassNameAndAsPath(aLinSlaveConfig)));
    }
    // AA3: attribute 'supplierId'
    if (!aLinSlaveConfig.isSupplierIdValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(/* attribute */ "supplierId",/* class */ "LinSlaveConfig",/* context */ getNearestIdentifiableClassNameAndAsPath(aLinSlaveConfig)));
    }
    // AA3: attribute 'variantId'
    if (!aLinSlaveConfig.isVariantIdValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(/* attribute */ "variantId",/* class */ "LinSlaveConfig",/* context */ getNearestIdentifiableClassNameAndAsPath(aLinSlaveConfig)));
    }
  }

  /**
   * Checks the byte value and the position independently. An element with both invalid adds two
   * AA3 entries, byte value first.
   */
  @Override
  public void verifyDefaultValueElement(final IDefaultValueElement aDefaultValueElement, APIOperationStatus status) {
    // AA3: attribute 'elementByteValue'
    if (!aDefaultValueElement.isElementByteValueValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(/* attribute */ "elementByteValue",/* class */ "DefaultValueElement",/* context */ getNearestIdentifiableClassNameAndAsPath(aDefaultValueElement)));
    }
    // AA3: attribute 'elementPosition'
    if (!aDefaultValueElement.isElementPositionValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(/* attribute */ "elementPosition",/* class */ "DefaultValueElement",/* context */ getNearestIdentifiableClassNameAndAsPath(aDefaultValueElement)));
    }
  }

  /**
   * Both frame references are checked separately. A mapping with neither reference valid adds two
   * RA1 entries, targetFrame first.
   */
  @Override
  public void verifyFrameMapping(final IFrameMapping aFrameMapping, APIOperationStatus status) {
    // RA1: reference 'targetFrame'
    if (!aFrameMapping.isTargetFrameValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(/* reference */ "targetFrame",/* class */ "FrameMapping",/* context */ getNearestIdentifiableClassNameAndAsPath(aFrameMapping)));
    }
    // RA1: reference 'sourceFrame'
    if (!aFrameMapping.isSourceFrameValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(/* reference */ "sourceFrame",/* class */ "FrameMapping",/* context */ getNearestIdentifiableClassNameAndAsPath(aFrameMapping)));
    }
  }

  @Override
  public void verifyGateway(final IGateway aGateway, APIOperationStatus status) {
    // RA1: reference 'ecu'
    if (!aGateway.isEcuValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(/* reference */ "ecu",/* class */ "Gateway",/* context */ getNearestIdentifiableClassNameAndAsPath(aGateway)));
    }
  }

  @Override
  public void verifyIPduMapping(final IIPduMapping aIPduMapping, APIOperationStatus status) {
    // RA1: reference 'sourceIPdu'
    if (!aIPduMapping.isSourceIPduValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(/* reference */ "sourceIPdu",/* class */ "IPduMapping",/* context */ getNearestIdentifiableClassNameAndAsPath(aIPduMapping)));
    }
    // RA7: reference 'targetIPdu'
    if (!aIPduMapping.isTargetIPduValid() && (status != null)) {
      // Unlike sourceIPdu above, a failing targetIPdu is reported through RA7_VERIFICATION_FAILED.
      // An IPduMapping with both references invalid therefore adds one RA1 entry and one RA7
      // entry.
      status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(/* reference */ "targetIPdu",/* class */ "IPduMapping",/* context */ getNearestIdentifiableClassNameAndAsPath(aIPduMapping)));
    }
  }

  /**
   * Checks only the size of the element list. The elements themselves are handled by
   * verifyDefaultValueElement.
   */
  @Override
  public void verifyPduMappingDefaultValue(final IPduMappingDefaultValue aPduMappingDefaultValue, APIOperationStatus status) {
    // RA9A: at least one 'defaultValueElement'
    if ((aPduMappingDefaultValue.getDefaultValueElements().size() < 1 /* minCount */ ) && (status != null)) {
      // Only an empty list fails, because the test is size < 1. If the list is not changed between
      // the two size() calls, the reported count is always "0", passed after the minimum "1".
      status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(/* collectionComposition */ "defaultValueElement",/* class */ "PduMappingDefaultValue",/* context */ getNearestIdentifiableClassNameAndAsPath(aPduMappingDefaultValue),"1",Integer.toString(aPduMappingDefaultValue.getDefaultValueElements().size())));
    }
  }

  @Override
  public void verifyTargetIPduRef(final ITargetIPduRef aTargetIPduRef, APIOperationStatus status) {
    // RA1: reference 'targetIPdu'
    if (!aTargetIPduRef.isTargetIPduValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(/* reference */ "targetIPdu",/* class */ "TargetIPduRef",/* context */ getNearestIdentifiableClassNameAndAsPath(aTargetIPduRef)));
    }
  }

  @Override
  public void verifyISignalMapping(final IISignalMapping aISignalMapping, APIOperationStatus status) {
    // RA1: reference 'sourceSignal'
    if (!aISignalMapping.isSourceSignalValid() && (status != null)) {
      // The class string is "ISignalMapping", from IISignalMapping with one "I" removed.
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(/* reference */ "sourceSignal",/* class */ "ISignalMapping",/* context */ getNearestIdentifiableClassNameAndAsPath(aISignalMapping)));
    }
    // RA1: reference 'targetSignal'
    if (!aISignalMapping.isTargetSignalValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(/* reference */ "targetSignal",/* class */ "ISignalMapping",/* context */ getNearestIdentifiableClassNameAndAsPath(aISignalMapping)));
    }
  }

  @Override
  public void verifyDcmIPdu(final IDcmIPdu aDcmIPdu, APIOperationStatus status) {
    // AA3: attribute 'diagPduType'
    if (!aDcmIPdu.isDiagPduTypeValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(/* attribute */ "diagPduType",/* class */ "DcmIPdu",/* context */ getNearestIdentifiableClassNameAndAsPath(aDcmIPdu)));
    }
  }

  /**
   * This override performs no check and never touches status, whatever aIPdu holds.
   */
  @Override
  public void verifyIPdu(final IIPdu aIPdu, APIOperationStatus status) {
  }

  /**
   * Performs no check; status is left unchanged for every IPdu.
   */
  @Override
  public void verifyPdu(final IPdu aPdu, APIOperationStatus status) {
  }

  /**
   * Checks only that at least one alternative exists. Each alternative's own attributes are
   * handled by verifyDynamicPartAlternative.
   */
  @Override
  public void verifyDynamicPart(final IDynamicPart aDynamicPart, APIOperationStatus status) {
    // RA9A: at least one 'dynamicPartAlternative'
    if ((aDynamicPart.getDynamicPartAlternatives().size() < 1 /* minCount */ ) && (status != null)) {
      // An empty list of alternatives is the only failing case. The count passed after "1" is read
      // again here, so it is "0" unless the list changed in between.
      status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(/* collectionComposition */ "dynamicPartAlternative",/* class */ "DynamicPart",/* context */ getNearestIdentifiableClassNameAndAsPath(aDynamicPart),"1",Integer.toString(aDynamicPart.getDynamicPartAlternatives().size())));
    }
  }

  @Override
  public void verifyMultiplexedPart(final IMultiplexedPart aMultiplexedPart, APIOperationStatus status) {
    // RA9A: at least one 'segmentPosition'
    if ((aMultiplexedPart.getSegmentPositions().size() < 1 /* minCount */ ) && (status != null)) {
      // The rule matches the one in verifyDynamicPart: zero segment positions adds an RA9A entry
      // with minimum "1" and the current count; one or more adds nothing.
      status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(/* collectionComposition */ "segmentPosition",/* class */ "MultiplexedPart",/* context */ getNearestIdentifiableClassNameAndAsPath(aMultiplexedPart),"1",Integer.toString(aMultiplexedPart.getSegmentPositions().size())));
    }
  }

  /**
   * No check is made for IIPduTiming; nothing is reported.
   */
  @Override
  public void verifyIPduTiming(final IIPduTiming aIPduTiming, APIOperationStatus status) {
  }

  /**
   * No check is made for IISignalToIPduMapping; status stays unchanged.
   */
  @Override
  public void verifyISignalToIPduMapping(final IISignalToIPduMapping aISignalToIPduMapping, APIOperationStatus status) {
  }

  /**
   * Runs two attribute checks and then the systemSignal reference check. An ISignal can add up to
   * three entries, in this order.
   */
  @Override
  public void verifyISignal(final IISignal aISignal, APIOperationStatus status) {
    // AA3: attribute 'length'
    if (!aISignal.isLengthValid() && (status != null)) {
      // Dropping the leading "I" from IISignal leaves "ISignal", so this class string still begins
      // with "I".
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(/* attribute */ "length",/* class */ "ISignal",/* context */ getNearestIdentifiableClassNameAndAsPath(aISignal)));
    }
    // AA3: attribute 'dataTypePolicy'
    if (!aISignal.isDataTypePolicyValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(/* attribute */ "dataTypePolicy",/* class */ "ISignal",/* context */ getNearestIdentifiableClassNameAndAsPath(aISignal)));
    }
    // RA1: reference 'systemSignal'
    if (!aISignal.isSystemSignalValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(/* reference */ "systemSignal",/* class */ "ISignal",/* context */ getNearestIdentifiableClassNameAndAsPath(aISignal)));
    }
  }

  /**
   * frameLength is the only check made for a Frame; its PDU mappings are checked in
   * verifyPduToFrameMapping.
   */
  @Override
  public void verifyFrame(final IFrame aFrame, APIOperationStatus status) {
    // AA3: attribute 'frameLength'
    if (!aFrame.isFrameLengthValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(/* attribute */ "frameLength",/* class */ "Frame",/* context */ getNearestIdentifiableClassNameAndAsPath(aFrame)));
    }
  }

  /**
   * Runs two attribute checks and then the pdu reference check. A mapping can add up to three
   * entries: two AA3 entries followed by one RA1 entry.
   */
  @Override
  public void verifyPduToFrameMapping(final IPduToFrameMapping aPduToFrameMapping, APIOperationStatus status) {
    // AA3: attribute 'startPosition'
    if (!aPduToFrameMapping.isStartPositionValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(/* attribute */ "startPosition",/* class */ "PduToFrameMapping",/* context */ getNearestIdentifiableClassNameAndAsPath(aPduToFrameMapping)));
    }
    // AA3: attribute 'packingByteOrder'
    if (!aPduToFrameMapping.isPackingByteOrderValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(/* attribute */ "packingByteOrder",/* class */ "PduToFrameMapping",/* context */ getNearestIdentifiableClassNameAndAsPath(aPduToFrameMapping)));
    }
    // RA1: reference 'pdu'
    if (!aPduToFrameMapping.isPduValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(/* reference */ "pdu",/* class */ "PduToFrameMapping",/* context */ getNearestIdentifiableClassNameAndAsPath(aPduToFrameMapping)));
    }
  }

  @Override
  public void verifyFramePort(final IFramePort aFramePort, APIOperationStatus status) {
  }

  @Override
  public void verifyIPduPort(final IIPduPort aIPduPort, APIOperationStatus status) {
  }

  @Override
  public void verifyISignalTriggering(final IISignalTriggering aISignalTriggering, APIOperationStatus status) {
  }

  /**
   * No check is made here for IMultiplexedIPdu. Its parts are checked through verifyStaticPart,
   * verifyDynamicPart and verifyMultiplexedPart.
   */
  @Override
  public void verifyMultiplexedIPdu(final IMultiplexedIPdu aMultiplexedIPdu, APIOperationStatus status) {
  }

  @Override
  public void verifyStaticPart(final IStaticPart aStaticPart, APIOperationStatus status) {
    // RA1: reference 'iPdu'
    if (!aStaticPart.isIPduValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(/* reference */ "iPdu",/* class */ "StaticPart",/* context */ getNearestIdentifiableClassNameAndAsPath(aStaticPart)));
    }
  }

  @Override
  public void verifyNmPdu(final INmPdu aNmPdu, APIOperationStatus status) {
  }

  @Override
  public void verifyNPdu(final INPdu aNPdu, APIOperationStatus status) {
  }

  @Override
  public void verifySystemSignal(final ISystemSignal aSystemSignal, APIOperationStatus status) {
    // AA3: attribute 'dynamicLength'
    if (!aSystemSignal.isDynamicLengthValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(/* attribute */ "dynamicLength",/* class */ "SystemSignal",/* context */ getNearestIdentifiableClassNameAndAsPath(aSystemSignal)));
    }
  }

  /**
   * No check is made for ISystemSignalGroup, while verifyISignalGroup does check its
   * systemSignalGroup reference.
   */
  @Override
  public void verifySystemSignalGroup(final ISystemSignalGroup aSystemSignalGroup, APIOperationStatus status) {
  }

  @Override
  public void verifyFrameTriggering(final IFrameTriggering aFrameTriggering, APIOperationStatus status) {
    // RA1: reference 'frame'
    if (!aFrameTriggering.isFrameValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(/* reference */ "frame",/* class */ "FrameTriggering",/* context */ getNearestIdentifiableClassNameAndAsPath(aFrameTriggering)));
    }
  }

  /**
   * Runs three attribute checks in a fixed order: length, position, byte order. Each failure adds
   * its own AA3 entry, so one segment can add up to three.
   */
  @Override
  public void verifySegmentPosition(final ISegmentPosition aSegmentPosition, APIOperationStatus status) {
    // AA3: attribute 'segmentLength'
    if (!aSegmentPosition.isSegmentLengthValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(/* attribute */ "segmentLength",/* class */ "SegmentPosition",/* context */ getNearestIdentifiableClassNameAndAsPath(aSegmentPosition)));
    }
    // AA3: attribute 'segmentPosition'
    if (!aSegmentPosition.isSegmentPositionValid() && (status != null)) {
      // The attribute string "segmentPosition" comes from isSegmentPositionValid. It differs only
      // in case from the class string "SegmentPosition" passed next.
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(/* attribute */ "segmentPosition",/* class */ "SegmentPosition",/* context */ getNearestIdentifiableClassNameAndAsPath(aSegmentPosition)));
    }
    // AA3: attribute 'segmentByteOrder'
    if (!aSegmentPosition.isSegmentByteOrderValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(/* attribute */ "segmentByteOrder",/* class */ "SegmentPosition",/* context */ getNearestIdentifiableClassNameAndAsPath(aSegmentPosition)));
    }
  }

  /**
   * Runs two attribute checks and then the iPdu reference check. Up to three entries can be added,
   * with AA3 entries before the RA1 entry.
   */
  @Override
  public void verifyDynamicPartAlternative(final IDynamicPartAlternative aDynamicPartAlternative, APIOperationStatus status) {
    // AA3: attribute 'selectorFieldCode'
    if (!aDynamicPartAlternative.isSelectorFieldCodeValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(/* attribute */ "selectorFieldCode",/* class */ "DynamicPartAlternative",/* context */ getNearestIdentifiableClassNameAndAsPath(aDynamicPartAlternative)));
    }
    // AA3: attribute 'initialDynamicPart'
    if (!aDynamicPartAlternative.isInitialDynamicPartValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(/* attribute */ "initialDynamicPart",/* class */ "DynamicPartAlternative",/* context */ getNearestIdentifiableClassNameAndAsPath(aDynamicPartAlternative)));
    }
    // RA1: reference 'iPdu'
    if (!aDynamicPartAlternative.isIPduValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(/* reference */ "iPdu",/* class */ "DynamicPartAlternative",/* context */ getNearestIdentifiableClassNameAndAsPath(aDynamicPartAlternative)));
    }
  }

  @Override
  public void verifyISignalIPdu(final IISignalIPdu aISignalIPdu, APIOperationStatus status) {
    // AA3: attribute 'unusedBitPattern'
    if (!aISignalIPdu.isUnusedBitPatternValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(/* attribute */ "unusedBitPattern",/* class */ "ISignalIPdu",/* context */ getNearestIdentifiableClassNameAndAsPath(aISignalIPdu)));
    }
  }

  /**
   * Unlike the other collection checks, this one has an upper bound as well as a lower bound.
   */
  @Override
  public void verifySignalIPduReplication(final ISignalIPduReplication aSignalIPduReplication, APIOperationStatus status) {
    // The count is read once and tested against both bounds. The accepted range is 1 to 2
    // inclusive: a list of 1 or 2 replica PDUs passes, while 0 or 3 entries fail and add a single
    // RA2B entry.
    final int listSize_replicaPdus_1 = aSignalIPduReplication.getReplicaPduss().size();
    // RA2B: between one and two 'replicaPdus'
    if ((!((listSize_replicaPdus_1 <= 2 /* maxCount */ ) && (listSize_replicaPdus_1 >= 1 /* minCount */ ))) && (status != null)) {
      // The trailing arguments are the minimum "1", the maximum "2" and the count read again from
      // getReplicaPduss(). For example, a list of three entries yields "1", "2", "3".
      status.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED(/* redefineableCollectionAsComposition */ "replicaPdus",/* class */ "SignalIPduReplication",/* context */ getNearestIdentifiableClassNameAndAsPath(aSignalIPduReplication),"1","2",Integer.toString(aSignalIPduReplication.getReplicaPduss().size())));
    }
  }

  @Override
  public void verifyISignalGroup(final IISignalGroup aISignalGroup, APIOperationStatus status) {
    // RA1: reference 'systemSignalGroup'
    if (!aISignalGroup.isSystemSignalGroupValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(/* reference */ "systemSignalGroup",/* class */ "ISignalGroup",/* context */ getNearestIdentifiableClassNameAndAsPath(aISignalGroup)));
    }
  }

  /**
   * No check is made for ISignalIPduCounter; nothing is reported.
   */
  @Override
  public void verifySignalIPduCounter(final ISignalIPduCounter aSignalIPduCounter, APIOperationStatus status) {
  }

  @Override
  public void verifyISignalPort(final IISignalPort aISignalPort, APIOperationStatus status) {
  }

  /**
   * Both mode and direction are checked here. verifyPdurIPduGroup below checks only
   * communicationMode.
   */
  @Override
  public void verifyISignalIPduGroup(final IISignalIPduGroup aISignalIPduGroup, APIOperationStatus status) {
    // AA3: attribute 'communicationMode'
    if (!aISignalIPduGroup.isCommunicationModeValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(/* attribute */ "communicationMode",/* class */ "ISignalIPduGroup",/* context */ getNearestIdentifiableClassNameAndAsPath(aISignalIPduGroup)));
    }
    // AA3: attribute 'communicationDirection'
    if (!aISignalIPduGroup.isCommunicationDirectionValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(/* attribute */ "communicationDirection",/* class */ "ISignalIPduGroup",/* context */ getNearestIdentifiableClassNameAndAsPath(aISignalIPduGroup)));
    }
  }

  /**
   * Only communicationMode is checked. A PdurIPduGroup adds at most one entry.
   */
  @Override
  public void verifyPdurIPduGroup(final IPdurIPduGroup aPdurIPduGroup, APIOperationStatus status) {
    // AA3: attribute 'communicationMode'
    if (!aPdurIPduGroup.isCommunicationModeValid() && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(/* attribute */ "communicationMode",/* class */ "PdurIPduGroup",/* context */ getNearestIdentifiableClassNameAndAsPath(aPdurIPduGroup)));
    }
  }

}
