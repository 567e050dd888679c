package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IApplicationErrorMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientIdMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerArrayElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerArrayTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerCompositeTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerPrimitiveTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerRecordElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerRecordTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IEmptySignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IIndexedArrayElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecArrayElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecArrayTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecCompositeTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecRecordElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecRecordTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderReceiverToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderReceiverToSignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISequenceCounterMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISerializationTechnology;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IDoIpLogicAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IDoIpTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IEthTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IEthTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IJ1939TpPg;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ILinTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ISomeipTpChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ISomeipTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ISomeipTpConnection;

/**
 * Checks transport-protocol and data-mapping elements and adds one status entry per failed rule.
 * No method stops at the first failure, so a single element can add several entries.
 */
public class AutosarVerifier46_21 extends AbstractVerifier {

  @Override
  public void verifyLinTpConnection(
      ILinTpConnection linTpConnection,
      APIOperationStatus status) {

    // A null status only suppresses reporting. Every validity method is still called, and later
    // checks run whatever earlier ones found, so one connection can add up to four entries.
    if (!linTpConnection.isTransmitterValid()) {
      if (status != null) {
        // Arguments are the property name, the element type name as literal text, and the location
        // of the nearest identifiable element. The location is only computed when a failure is
        // actually reported.
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transmitter", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(linTpConnection)));
      }
    }

    if (!linTpConnection.isLinTpNSduValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("linTpNSdu", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(linTpConnection)));
      }
    }

    // At least one receiver is required. The minimum and the actual count are passed as strings,
    // so an empty receiver list reports "1" and "0".
    if (linTpConnection.getReceivers().size() < 1) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("receiver", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(linTpConnection), "1", Integer.toString(linTpConnection.getReceivers().size())));
      }
    }

    if (!linTpConnection.isDataPduValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(linTpConnection)));
      }
    }

  }

  @Override
  public void verifyCanTpEcu(
      ICanTpEcu canTpEcu, 
      APIOperationStatus status) {

    // The only rule is the ECU instance check. A null status leaves the call without effect.
    if (!canTpEcu.isEcuInstanceValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "CanTpEcu", getNearestIdentifiableClassNameAndAsPath(canTpEcu)));
      }
    }

  }

  @Override
  public void verifyFlexrayTpEcu(
      IFlexrayTpEcu flexrayTpEcu, 
      APIOperationStatus status) {

    // This element mixes codes. The duplex flag is reported with AA3_VERIFICATION_FAILED and the
    // ECU instance below with RA1. Both checks always run.
    if (!flexrayTpEcu.isFullDuplexEnabledValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("fullDuplexEnabled", "FlexrayTpEcu", getNearestIdentifiableClassNameAndAsPath(flexrayTpEcu)));
      }
    }
    if (!flexrayTpEcu.isEcuInstanceValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "FlexrayTpEcu", getNearestIdentifiableClassNameAndAsPath(flexrayTpEcu)));
      }
    }

  }

  @Override
  public void verifyFlexrayArTpChannel(
      IFlexrayArTpChannel flexrayArTpChannel, 
      APIOperationStatus status) {

    // Five independent value checks all use AA3 and are followed by a count check, so a channel
    // can add up to six entries.
    if (!flexrayArTpChannel.isAckTypeValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ackType", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));
      }
    }
    if (!flexrayArTpChannel.isExtendedAddressingValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("extendedAddressing", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));
      }
    }
    if (!flexrayArTpChannel.isMaximumMessageLengthValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maximumMessageLength", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));
      }
    }
    if (!flexrayArTpChannel.isMinimumSeparationTimeValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minimumSeparationTime", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));
      }
    }
    if (!flexrayArTpChannel.isMulticastSegmentationValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("multicastSegmentation", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));
      }
    }

    // This is the same at-least-one rule as the receiver check, but it is reported with
    // RA9A_VERIFICATION_FAILED rather than RA2A. Keep the per-element code when copying a count
    // check. An empty connection list reports "1" and "0".
    if (flexrayArTpChannel.getTpConnections().size() < 1) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel), "1", Integer.toString(flexrayArTpChannel.getTpConnections().size())));
      }
    }

  }

  @Override
  public void verifyFlexrayArTpConnection(
      IFlexrayArTpConnection flexrayArTpConnection, 
      APIOperationStatus status) {

    if (!flexrayArTpConnection.isSourceValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("source", "FlexrayArTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayArTpConnection)));
      }
    }

    if (!flexrayArTpConnection.isDirectTpSduValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("directTpSdu", "FlexrayArTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayArTpConnection)));
      }
    }

    // At least one target is required. It uses RA2A, like the LIN receiver check, and the same
    // argument order: property, type, location, minimum, actual count.
    if (flexrayArTpConnection.getTargets().size() < 1) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("target", "FlexrayArTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayArTpConnection), "1", Integer.toString(flexrayArTpConnection.getTargets().size())));
      }
    }

  }

  /**
   * No rules for this element. The override adds nothing to status and reads nothing from the
   * node.
   */
  @Override
  public void verifyFlexrayArTpNode(
      IFlexrayArTpNode flexrayArTpNode, 
      APIOperationStatus status) {

  }

  /**
   * No rules here. Overriding with an empty body means nothing is reported for this element in
   * this verifier.
   */
  @Override
  public void verifyFlexrayArTpConfig(
      IFlexrayArTpConfig flexrayArTpConfig, 
      APIOperationStatus status) {
  }

  @Override
  public void verifyJ1939TpPg(
      IJ1939TpPg j1939TpPg, 
      APIOperationStatus status) {

    // The only rule is the SDU check, reported with RA1.
    if (!j1939TpPg.isTpSduValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpSdu", "J1939TpPg", getNearestIdentifiableClassNameAndAsPath(j1939TpPg)));
      }
    }

  }

  @Override
  public void verifyDoIpTpConfig(
      IDoIpTpConfig doIpTpConfig, 
      APIOperationStatus status) {

    // At least one connection is required. It uses RA9A, like the FlexRay channel, and an empty
    // list reports "1" and "0".
    if (doIpTpConfig.getTpConnections().size() < 1) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection", "DoIpTpConfig", getNearestIdentifiableClassNameAndAsPath(doIpTpConfig), "1", Integer.toString(doIpTpConfig.getTpConnections().size())));
      }
    }

  }

  @Override
  public void verifyDoIpLogicAddress(
      IDoIpLogicAddress doIpLogicAddress, 
      APIOperationStatus status) {

    // The only rule here is the address check, reported with AA3.
    if (!doIpLogicAddress.isAddressValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("address", "DoIpLogicAddress", getNearestIdentifiableClassNameAndAsPath(doIpLogicAddress)));
      }
    }


  }

  /**
   * Empty like the other SOME/IP and Ethernet transport overrides below, so none of these elements
   * ever adds an entry here.
   */
  @Override
  public void verifySomeipTpConfig(
      ISomeipTpConfig someipTpConfig, 
      APIOperationStatus status) {
  }

  @Override
  public void verifySomeipTpConnection(
      ISomeipTpConnection someipTpConnection, 
      APIOperationStatus status) {
  }

  @Override
  public void verifyEthTpConfig(
      IEthTpConfig ethTpConfig, 
      APIOperationStatus status) {
  }

  @Override
  public void verifyEthTpConnection(
      IEthTpConnection ethTpConnection, 
      APIOperationStatus status) {
  }

  @Override
  public void verifySomeipTpChannel(
      ISomeipTpChannel someipTpChannel, 
      APIOperationStatus status) {
  }

  @Override
  public void verifyApplicationErrorMapping(
      IApplicationErrorMapping applicationErrorMapping, 
      APIOperationStatus status) {

    // The system signal check is the only rule. The same pattern repeats for the client id, empty
    // signal and sequence counter mappings, which differ only in the type name literal.
    if (!applicationErrorMapping.isSystemSignalValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "ApplicationErrorMapping", getNearestIdentifiableClassNameAndAsPath(applicationErrorMapping)));
      }
    }

  }

  @Override
  public void verifyClientIdMapping(
      IClientIdMapping clientIdMapping, 
      APIOperationStatus status) {

    if (!clientIdMapping.isSystemSignalValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "ClientIdMapping", getNearestIdentifiableClassNameAndAsPath(clientIdMapping)));
      }
    }

  }

  @Override
  public void verifyClientServerArrayElementMapping(
      IClientServerArrayElementMapping clientServerArrayElementMapping, 
      APIOperationStatus status) {

    // Reported with RA7_VERIFICATION_FAILED rather than RA1. The type name literal must match the
    // element's own name, because it is the only text tying the entry to the element kind.
    if (!clientServerArrayElementMapping.isIndexedArrayElementValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("indexedArrayElement", "ClientServerArrayElementMapping", getNearestIdentifiableClassNameAndAsPath(clientServerArrayElementMapping)));
      }
    }

  }

  /**
   * No rules for composite, array, and record type mappings in this verifier. Only their element
   * mappings and the signal mappings are checked.
   */
  @Override
  public void verifyClientServerCompositeTypeMapping(
      IClientServerCompositeTypeMapping clientServerCompositeTypeMapping, 
      APIOperationStatus status) {
  }

  @Override
  public void verifyIndexedArrayElement(
      IIndexedArrayElement indexedArrayElement, 
      APIOperationStatus status) {

    // The only rule here is the index check, reported with AA3.
    if (!indexedArrayElement.isIndexValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index", "IndexedArrayElement", getNearestIdentifiableClassNameAndAsPath(indexedArrayElement)));
      }
    }

  }

  @Override
  public void verifyClientServerArrayTypeMapping(
      IClientServerArrayTypeMapping clientServerArrayTypeMapping, 
      APIOperationStatus status) {
  }

  @Override
  public void verifyClientServerPrimitiveTypeMapping(
      IClientServerPrimitiveTypeMapping clientServerPrimitiveTypeMapping, 
      APIOperationStatus status) {

    // Argument and system signal are checked independently, so a mapping missing both adds two RA1
    // entries.
    if (!clientServerPrimitiveTypeMapping.isArgumentValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("argument", "ClientServerPrimitiveTypeMapping", getNearestIdentifiableClassNameAndAsPath(clientServerPrimitiveTypeMapping)));
      }
    }

    if (!clientServerPrimitiveTypeMapping.isSystemSignalValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "ClientServerPrimitiveTypeMapping", getNearestIdentifiableClassNameAndAsPath(clientServerPrimitiveTypeMapping)));
      }
    }

  }

  @Override
  public void verifyClientServerRecordElementMapping(
      IClientServerRecordElementMapping clientServerRecordElementMapping, 
      APIOperationStatus status) {
  }

  @Override
  public void verifyClientServerRecordTypeMapping(
      IClientServerRecordTypeMapping clientServerRecordTypeMapping, 
      APIOperationStatus status) {
  }

  @Override
  public void verifyClientServerToSignalGroupMapping(
      IClientServerToSignalGroupMapping clientServerToSignalGroupMapping, 
      APIOperationStatus status) {

    // The response group is reported with RA1 and the mapped operation with RA7. Both run even if
    // the first fails.
    if (!clientServerToSignalGroupMapping.isResponseGroupValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("responseGroup", "ClientServerToSignalGroupMapping", getNearestIdentifiableClassNameAndAsPath(clientServerToSignalGroupMapping)));
      }
    }

    if (!clientServerToSignalGroupMapping.isMappedOperationValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("mappedOperation", "ClientServerToSignalGroupMapping", getNearestIdentifiableClassNameAndAsPath(clientServerToSignalGroupMapping)));
      }
    }

  }

  @Override
  public void verifyEmptySignalMapping(
      IEmptySignalMapping emptySignalMapping, 
      APIOperationStatus status) {

    if (!emptySignalMapping.isSystemSignalValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "EmptySignalMapping", getNearestIdentifiableClassNameAndAsPath(emptySignalMapping)));
      }
    }

  }

  @Override
  public void verifySequenceCounterMapping(
      ISequenceCounterMapping sequenceCounterMapping, 
      APIOperationStatus status) {

    if (!sequenceCounterMapping.isSystemSignalValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "SequenceCounterMapping", getNearestIdentifiableClassNameAndAsPath(sequenceCounterMapping)));
      }
    }

  }

  @Override
  public void verifySenderRecArrayElementMapping(
      ISenderRecArrayElementMapping senderRecArrayElementMapping, 
      APIOperationStatus status) {

    if (!senderRecArrayElementMapping.isIndexedArrayElementValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("indexedArrayElement", "SenderRecArrayElementMapping", getNearestIdentifiableClassNameAndAsPath(senderRecArrayElementMapping)));
      }
    }

  }

  @Override
  public void verifySenderRecCompositeTypeMapping(
      ISenderRecCompositeTypeMapping senderRecCompositeTypeMapping, 
      APIOperationStatus status) {
  }

  @Override
  public void verifySenderRecArrayTypeMapping(
      ISenderRecArrayTypeMapping senderRecArrayTypeMapping, 
      APIOperationStatus status) {
  }

  @Override
  public void verifySenderReceiverToSignalGroupMapping(
      ISenderReceiverToSignalGroupMapping senderReceiverToSignalGroupMapping, 
      APIOperationStatus status) {

    // Type mapping and data element are reported with RA7, and the signal group with RA1. All
    // three run in this fixed order, which is the order the entries appear on the status.
    if (!senderReceiverToSignalGroupMapping.isTypeMappingValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("typeMapping", "SenderReceiverToSignalGroupMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalGroupMapping)));
      }
    }

    if (!senderReceiverToSignalGroupMapping.isSignalGroupValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("signalGroup", "SenderReceiverToSignalGroupMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalGroupMapping)));
      }
    }

    if (!senderReceiverToSignalGroupMapping.isDataElementValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataElement", "SenderReceiverToSignalGroupMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalGroupMapping)));
      }
    }

  }

  @Override
  public void verifySenderReceiverToSignalMapping(
      ISenderReceiverToSignalMapping senderReceiverToSignalMapping, 
      APIOperationStatus status) {

    // The data element check (RA7) runs before the system signal check (RA1), so entries appear in
    // that order.
    if (!senderReceiverToSignalMapping.isDataElementValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataElement", "SenderReceiverToSignalMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalMapping)));
      }
    }

    if (!senderReceiverToSignalMapping.isSystemSignalValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "SenderReceiverToSignalMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalMapping)));
      }
    }

  }

  @Override
  public void verifySenderRecRecordElementMapping(
      ISenderRecRecordElementMapping senderRecRecordElementMapping, 
      APIOperationStatus status) {
  }

  @Override
  public void verifySenderRecRecordTypeMapping(
      ISenderRecRecordTypeMapping senderRecRecordTypeMapping, 
      APIOperationStatus status) {
  }

  /**
   * No rules for the data mapping itself. Checks live in the concrete mapping methods above.
   */
  @Override
  public void verifyDataMapping(
      IDataMapping dataMapping, 
      APIOperationStatus status) {
  }

  @Override
  public void verifySerializationTechnology(
      ISerializationTechnology serializationTechnology, 
      APIOperationStatus status) {

    // Protocol and version are separate AA3 checks, so an element with neither set adds two
    // entries.
    if (!serializationTechnology.isProtocolValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocol", "SerializationTechnology", getNearestIdentifiableClassNameAndAsPath(serializationTechnology)));
      }
    }

    if (!serializationTechnology.isVersionValid()) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "SerializationTechnology", getNearestIdentifiableClassNameAndAsPath(serializationTechnology)));
      }
    }

  }

}
