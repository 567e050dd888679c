package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IGateway;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IIPduMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IISignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IPduMappingDefaultValue;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.ITargetIPduRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IContainedIPduProps;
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
 * Verifier with one verify method per model type. Each failed check adds one entry to the given
 * status and there is no early return, so every failing property of an object is reported. A null
 * status turns each method into a no-op for reporting.
 */
public class AutosarVerifier47_23 extends AbstractVerifier {
  @Override
  public void verifyGateway (IGateway object, APIOperationStatus status) {
    // The validity check comes before the null test on status, so isEcuValid() still runs when
    // status is null. With a null status nothing is reported and the method has no other result.
    if (!object.isEcuValid() && status != null) {
      // The path from getNearestIdentifiableClassNameAndAsPath places the failing object in the
      // message. The first two arguments name the property and the model type.
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecu", "Gateway", getNearestIdentifiableClassNameAndAsPath(object)));
    }
  }

  @Override
  public void verifyIPduMapping (IIPduMapping object, APIOperationStatus status) {
    if (!object.isSourceIPduValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("sourceIPdu", "IPduMapping", getNearestIdentifiableClassNameAndAsPath(object)));
    }
    // This is checked separately from the source, so both failures can be reported for one
    // mapping. The target reports RA7 while the source reports RA1, so keep the codes as they are
    // when editing either branch.
    if (!object.isTargetIPduValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("targetIPdu", "IPduMapping", getNearestIdentifiableClassNameAndAsPath(object)));
    }
  }

  @Override
  public void verifyPduMappingDefaultValue (IPduMappingDefaultValue object, APIOperationStatus status) {
    // At least one default value element is required. RA9A gets the minimum and the actual size,
    // so an empty list reports "1" and "0".
    if (object.getDefaultValueElements().size() < 1 && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("defaultValueElement", "PduMappingDefaultValue", getNearestIdentifiableClassNameAndAsPath(object), Integer.toString(1), Integer.toString(object.getDefaultValueElements().size())));
    }
  }

  @Override
  public void verifyTargetIPduRef (ITargetIPduRef object, APIOperationStatus status) {
    // A failure reports RA1 with the type name written without its interface prefix.
    if (!object.isTargetIPduValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetIPdu", "TargetIPduRef", getNearestIdentifiableClassNameAndAsPath(object)));
    }
  }

  @Override
  public void verifyISignalMapping (IISignalMapping object, APIOperationStatus status) {
    // Source and target are checked one after the other, and both use RA1, so one mapping can get
    // two entries.
    if (!object.isSourceSignalValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("sourceSignal", "ISignalMapping", getNearestIdentifiableClassNameAndAsPath(object)));
    }
    if (!object.isTargetSignalValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetSignal", "ISignalMapping", getNearestIdentifiableClassNameAndAsPath(object)));
    }
  }

  @Override
  public void verifyDcmIPdu (IDcmIPdu object, APIOperationStatus status) {
    // Only diagPduType is checked for a DcmIPdu. A failure reports AA3.
    if (!object.isDiagPduTypeValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("diagPduType", "DcmIPdu", getNearestIdentifiableClassNameAndAsPath(object)));
    }
  }

  /**
   * The empty body means this verifier adds no status entries for this type. The same holds for
   * every other override here with an empty body.
   */
  @Override
  public void verifyIPdu (IIPdu object, APIOperationStatus status) {
  }

  @Override
  public void verifyPdu (IPdu object, APIOperationStatus status) {
  }

  @Override
  public void verifyDynamicPart (IDynamicPart object, APIOperationStatus status) {
    // A dynamic part needs at least one alternative. An empty list reports "1" as the minimum and
    // "0" as the found count. size() is read again for the message, so the list should not change
    // in between.
    if (object.getDynamicPartAlternatives().size() < 1 && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("dynamicPartAlternative", "DynamicPart", getNearestIdentifiableClassNameAndAsPath(object), Integer.toString(1), Integer.toString(object.getDynamicPartAlternatives().size())));
    }
  }

  @Override
  public void verifyMultiplexedPart (IMultiplexedPart object, APIOperationStatus status) {
    // A multiplexed part needs at least one segment position. An empty list reports "1" and "0"
    // through RA9A.
    if (object.getSegmentPositions().size() < 1 && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("segmentPosition", "MultiplexedPart", getNearestIdentifiableClassNameAndAsPath(object), Integer.toString(1), Integer.toString(object.getSegmentPositions().size())));
    }
  }

  @Override
  public void verifyIPduTiming (IIPduTiming object, APIOperationStatus status) {
  }

  @Override
  public void verifyISignalToIPduMapping (IISignalToIPduMapping object, APIOperationStatus status) {
  }

  @Override
  public void verifyISignal (IISignal object, APIOperationStatus status) {
    // Length, data type policy and system signal are checked in this order and each can add its
    // own entry. The first two report AA3 and the third reports RA1.
    if (!object.isLengthValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("length", "ISignal", getNearestIdentifiableClassNameAndAsPath(object)));
    }
    if (!object.isDataTypePolicyValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataTypePolicy", "ISignal", getNearestIdentifiableClassNameAndAsPath(object)));
    }
    if (!object.isSystemSignalValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "ISignal", getNearestIdentifiableClassNameAndAsPath(object)));
    }
  }

  @Override
  public void verifyFrame (IFrame object, APIOperationStatus status) {
  }

  @Override
  public void verifyPduToFrameMapping (IPduToFrameMapping object, APIOperationStatus status) {
    // Start position, packing byte order and pdu are checked on their own, so a mapping may get up
    // to three entries. The first two report AA3 and pdu reports RA1.
    if (!object.isStartPositionValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("startPosition", "PduToFrameMapping", getNearestIdentifiableClassNameAndAsPath(object)));
    }
    if (!object.isPackingByteOrderValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("packingByteOrder", "PduToFrameMapping", getNearestIdentifiableClassNameAndAsPath(object)));
    }
    if (!object.isPduValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("pdu", "PduToFrameMapping", getNearestIdentifiableClassNameAndAsPath(object)));
    }
  }

  @Override
  public void verifyFramePort (IFramePort object, APIOperationStatus status) {
  }

  @Override
  public void verifyIPduPort (IIPduPort object, APIOperationStatus status) {
  }

  @Override
  public void verifyISignalTriggering (IISignalTriggering object, APIOperationStatus status) {
  }

  @Override
  public void verifyMultiplexedIPdu (IMultiplexedIPdu object, APIOperationStatus status) {
  }

  @Override
  public void verifyStaticPart (IStaticPart object, APIOperationStatus status) {
    // The iPdu is reported with RA1 and the lower-case property name "iPdu".
    if (!object.isIPduValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iPdu", "StaticPart", getNearestIdentifiableClassNameAndAsPath(object)));
    }
  }

  @Override
  public void verifyNmPdu (INmPdu object, APIOperationStatus status) {
  }

  @Override
  public void verifyNPdu (INPdu object, APIOperationStatus status) {
  }

  @Override
  public void verifySystemSignal (ISystemSignal object, APIOperationStatus status) {
    // Only dynamicLength is checked for a system signal. A failure reports AA3.
    if (!object.isDynamicLengthValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dynamicLength", "SystemSignal", getNearestIdentifiableClassNameAndAsPath(object)));
    }
  }

  @Override
  public void verifySystemSignalGroup (ISystemSignalGroup object, APIOperationStatus status) {
  }

  @Override
  public void verifyFrameTriggering (IFrameTriggering object, APIOperationStatus status) {
    // Only the frame is checked here. A failure reports RA1.
    if (!object.isFrameValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frame", "FrameTriggering", getNearestIdentifiableClassNameAndAsPath(object)));
    }
  }

  @Override
  public void verifySegmentPosition (ISegmentPosition object, APIOperationStatus status) {
    // Length, position and byte order of the segment are each reported on their own through AA3.
    // The property name passed matches the getter being tested.
    if (!object.isSegmentLengthValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("segmentLength", "SegmentPosition", getNearestIdentifiableClassNameAndAsPath(object)));
    }
    if (!object.isSegmentPositionValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("segmentPosition", "SegmentPosition", getNearestIdentifiableClassNameAndAsPath(object)));
    }
    if (!object.isSegmentByteOrderValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("segmentByteOrder", "SegmentPosition", getNearestIdentifiableClassNameAndAsPath(object)));
    }
  }

  @Override
  public void verifyDynamicPartAlternative (IDynamicPartAlternative object, APIOperationStatus status) {
    // Selector field code and initial dynamic part report AA3, while the iPdu check below reports
    // RA1. All three can fail together.
    if (!object.isSelectorFieldCodeValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("selectorFieldCode", "DynamicPartAlternative", getNearestIdentifiableClassNameAndAsPath(object)));
    }
    if (!object.isInitialDynamicPartValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialDynamicPart", "DynamicPartAlternative", getNearestIdentifiableClassNameAndAsPath(object)));
    }
    if (!object.isIPduValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iPdu", "DynamicPartAlternative", getNearestIdentifiableClassNameAndAsPath(object)));
    }
  }

  @Override
  public void verifyISignalIPdu (IISignalIPdu object, APIOperationStatus status) {
    // Only the unused bit pattern is checked for this PDU type.
    if (!object.isUnusedBitPatternValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("unusedBitPattern", "ISignalIPdu", getNearestIdentifiableClassNameAndAsPath(object)));
    }
  }

  @Override
  public void verifySignalIPduReplication (ISignalIPduReplication object, APIOperationStatus status) {
    // Accepts one or two replica PDUs and rejects any other count. RA2B gets the bounds and the
    // actual count as strings, so three replicas give "1", "2", "3" and none give "1", "2", "0".
    if ((object.getReplicaPduss().size() > 2 || object.getReplicaPduss().size() < 1) && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED("replicaPdus", "SignalIPduReplication", getNearestIdentifiableClassNameAndAsPath(object), Integer.toString(1), Integer.toString(2), Integer.toString(object.getReplicaPduss().size())));
    }
  }

  @Override
  public void verifyISignalGroup (IISignalGroup object, APIOperationStatus status) {
    // Only the system signal group is checked. A failure reports RA1.
    if (!object.isSystemSignalGroupValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignalGroup", "ISignalGroup", getNearestIdentifiableClassNameAndAsPath(object)));
    }
  }

  @Override
  public void verifySignalIPduCounter (ISignalIPduCounter object, APIOperationStatus status) {
  }

  @Override
  public void verifyISignalPort (IISignalPort object, APIOperationStatus status) {
  }

  @Override
  public void verifyISignalIPduGroup (IISignalIPduGroup object, APIOperationStatus status) {
    // Mode and direction are reported on their own, so one group can get two AA3 entries.
    if (!object.isCommunicationModeValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationMode", "ISignalIPduGroup", getNearestIdentifiableClassNameAndAsPath(object)));
    }
    if (!object.isCommunicationDirectionValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationDirection", "ISignalIPduGroup", getNearestIdentifiableClassNameAndAsPath(object)));
    }
  }

  @Override
  public void verifyPdurIPduGroup (IPdurIPduGroup object, APIOperationStatus status) {
    // Only the communication mode is checked here. Direction is not checked for this group type.
    if (!object.isCommunicationModeValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationMode", "PdurIPduGroup", getNearestIdentifiableClassNameAndAsPath(object)));
    }
  }

  @Override
  public void verifyXcpPdu (IXcpPdu object, APIOperationStatus status) {
  }

  @Override
  public void verifyPduTriggering (IPduTriggering object, APIOperationStatus status) {
    // The iPdu is reported with RA1, in the same way as for a static part.
    if (!object.isIPduValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iPdu", "PduTriggering", getNearestIdentifiableClassNameAndAsPath(object)));
    }
  }

  @Override
  public void verifyISignalProps (IISignalProps object, APIOperationStatus status) {
    // Only handleOutOfRange is checked for signal props.
    if (!object.isHandleOutOfRangeValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleOutOfRange", "ISignalProps", getNearestIdentifiableClassNameAndAsPath(object)));
    }
  }

  @Override
  public void verifyUserDefinedIPdu (IUserDefinedIPdu object, APIOperationStatus status) {
  }

  @Override
  public void verifyUserDefinedPdu (IUserDefinedPdu object, APIOperationStatus status) {
  }

  @Override
  public void verifyGeneralPurposeIPdu (IGeneralPurposeIPdu object, APIOperationStatus status) {
  }

  @Override
  public void verifyGeneralPurposePdu (IGeneralPurposePdu object, APIOperationStatus status) {
  }

  @Override
  public void verifyJ1939DcmIPdu (IJ1939DcmIPdu object, APIOperationStatus status) {
  }

  @Override
  public void verifyContainedIPduProps (IContainedIPduProps object, APIOperationStatus status) {
    // Only collectionSemantics is checked for contained IPdu props.
    if (!object.isCollectionSemanticsValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("collectionSemantics", "ContainedIPduProps", getNearestIdentifiableClassNameAndAsPath(object)));
    }
  }
}
