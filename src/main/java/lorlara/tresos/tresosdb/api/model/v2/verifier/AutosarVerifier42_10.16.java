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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IJ1939TpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IJ1939TpPg;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ILinTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ILinTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ILinTpNode;

/**
 * Checks each model element through its isXValid predicates and size counts, adding one status
 * entry per failed rule. No method returns early or throws on a failed rule, so one element can
 * add several entries. A null status turns every check into a no-op, though the left-hand getters
 * still run first.
 */
public class AutosarVerifier42_10 extends AbstractVerifier {
    /**
     * Three independent rules: broadcast, the flow control PDU count, and dataPdu. Entries are
     * added in that order, which is the order they appear in the status.
     */
    @Override
    public void verifyJ1939TpConnection(IJ1939TpConnection tpConnection, APIOperationStatus status) {

        // The status factory is chosen per attribute, not per element: broadcast uses AA3 with
        // three arguments, while dataPdu below uses RA1. Swapping factories changes which message
        // kind a user sees.
        if ((!tpConnection.isBroadcastValid()) && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("broadcast",
                    "J1939TpConnection",
                    this.getNearestIdentifiableClassNameAndAsPath(tpConnection)
                    ));
        }

        // The count is read before the null check on status, so the list is fetched even when
        // nothing will be reported.
        int  flowControlPdusSize= tpConnection.getFlowControlPdus().size();
        // Accepted range is one to two flow control PDUs, inclusive. Zero or three are reported
        // with bounds "1" and "2" and the actual count: three PDUs give "1", "2", "3".
        if ((flowControlPdusSize > 2 || flowControlPdusSize < 1)&& status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED("flowControlPdu",
                    "J1939TpConnection",
                    this.getNearestIdentifiableClassNameAndAsPath(tpConnection),
                    "1",
                    "2",
                    Integer.toString(tpConnection.getFlowControlPdus().size())
                    ));
        }

        if ((!tpConnection.isDataPduValid()) && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu",
                    "J1939TpConnection",
                    this.getNearestIdentifiableClassNameAndAsPath(tpConnection)
                    ));
        }
    }

    @Override
    public void verifyLinTpConfig(ILinTpConfig config, APIOperationStatus status) {

        // Only a lower bound applies, so any non-empty tpAddress list passes. An empty list is
        // reported with minimum "1" and actual "0".
        if((config.getTpAddresss().size() < 1) && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
                    "tpAddress",
                    "LinTpConfig",
                    this.getNearestIdentifiableClassNameAndAsPath(config),
                    "1",
                    Integer.toString(config.getTpAddresss().size())));
        }
    }

    @Override
    public void verifyLinTpNode(ILinTpNode node, APIOperationStatus status) {
        // Nothing to do.
    }

    /**
     * Four rules in a fixed order: transmitter, linTpNSdu, non-empty receivers, dataPdu. Each
     * failure adds its own entry.
     */
    @Override
    public void verifyLinTpConnection(ILinTpConnection connection, APIOperationStatus status) {

        if ((!connection.isTransmitterValid()) && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transmitter",
                    "LinTpConnection",
                    this.getNearestIdentifiableClassNameAndAsPath(connection)
                    ));
        }

        if ((!connection.isLinTpNSduValid()) && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("linTpNSdu",
                    "LinTpConnection",
                    this.getNearestIdentifiableClassNameAndAsPath(connection)
                    ));
        }

        // The receiver list must not be empty and has no upper limit. The RA2A message carries
        // only the minimum and the actual size, unlike the two-bound RA2B form used for J1939 flow
        // control PDUs.
        if (connection.getReceivers().size() < 1 && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("receiver",
                    "LinTpConnection",
                    this.getNearestIdentifiableClassNameAndAsPath(connection),
                    "1",
                    Integer.toString(connection.getReceivers().size()
                      )));
        }

        if ((!connection.isDataPduValid()) && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu",
                    "LinTpConnection",
                    this.getNearestIdentifiableClassNameAndAsPath(connection)
               ));
        }
    }

    /**
     * Only the ecuInstance reference is checked, with RA1.
     */
    @Override
    public void verifyCanTpEcu(ICanTpEcu ecu, APIOperationStatus status) {

        if ((!ecu.isEcuInstanceValid()) && status != null ) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance",
                    "CanTpEcu",
                    this.getNearestIdentifiableClassNameAndAsPath(ecu)
                    ));
        }
    }

    /**
     * fullDuplexEnabled is reported with AA3 and ecuInstance with RA1. The two checks are
     * independent.
     */
    @Override
    public void verifyFlexrayTpEcu(IFlexrayTpEcu ecu, APIOperationStatus status) {

        if ((!ecu.isFullDuplexEnabledValid()) && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("fullDuplexEnabled",
                    "FlexrayTpEcu",
                    this.getNearestIdentifiableClassNameAndAsPath(ecu)
                    ));
        }

        if ((!ecu.isEcuInstanceValid()) && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance",
                    "FlexrayTpEcu",
                    this.getNearestIdentifiableClassNameAndAsPath(ecu)
                    ));
        }
    }

    /**
     * The five scalar attributes are each checked with AA3, then the tpConnection count. All six
     * checks run even when earlier ones fail.
     */
    @Override
    public void verifyFlexrayArTpChannel(IFlexrayArTpChannel channel, APIOperationStatus status) {

        if ((!channel.isAckTypeValid()) && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ackType",
                    "FlexrayArTpChannel",
                    this.getNearestIdentifiableClassNameAndAsPath(channel)
                    ));
        }

        if ((!channel.isExtendedAddressingValid()) && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("extendedAddressing",
                    "FlexrayArTpChannel",
                    this.getNearestIdentifiableClassNameAndAsPath(channel)
                    ));
        }

        if ((!channel.isMaximumMessageLengthValid()) && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maximumMessageLength",
                    "FlexrayArTpChannel",
                    this.getNearestIdentifiableClassNameAndAsPath(channel)
                    ));
        }

        if ((!channel.isMinimumSeparationTimeValid()) && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minimumSeparationTime",
                    "FlexrayArTpChannel",
                    this.getNearestIdentifiableClassNameAndAsPath(channel)
                    ));
        }

        if ((!channel.isMulticastSegmentationValid()) && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("multicastSegmentation",
                    "FlexrayArTpChannel",
                    this.getNearestIdentifiableClassNameAndAsPath(channel)
                    ));
        }

        // The channel must hold at least one tpConnection. Zero connections produce an RA9A entry
        // with "1" and "0"; any larger count passes.
        if (channel.getTpConnections().size() < 1 && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection",
                    "FlexrayArTpChannel",
                    this.getNearestIdentifiableClassNameAndAsPath(channel),
                    "1",
                    Integer.toString(channel.getTpConnections().size()
                      )));
        }
    }

    /**
     * The rules cover source, directTpSdu and the target count. Targets are counted afresh for the
     * message text.
     */
    @Override
    public void verifyFlexrayArTpConnection(IFlexrayArTpConnection connection, APIOperationStatus status) {

        if ((!connection.isSourceValid()) && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("source",
                    "FlexrayArTpConnection",
                    this.getNearestIdentifiableClassNameAndAsPath(connection)
                    ));
        }

        if ((!connection.isDirectTpSduValid()) && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("directTpSdu",
                    "FlexrayArTpConnection",
                    this.getNearestIdentifiableClassNameAndAsPath(connection)
                    ));
        }

        // At least one target is required. The connection's source and directTpSdu are checked
        // above independently, so a connection with none of the three reports three entries.
        if (connection.getTargets().size() < 1 && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("target",
                    "FlexrayArTpConnection",
                    this.getNearestIdentifiableClassNameAndAsPath(connection),
                    "1",
                    Integer.toString(connection.getTargets().size()
                      )));
        }
    }

    /**
     * Adds no entries for FlexRay AR TP nodes.
     */
    @Override
    public void verifyFlexrayArTpNode(IFlexrayArTpNode node, APIOperationStatus status) {
        // nothing to do
    }

    /**
     * Adds no entries for FlexRay AR TP configs.
     */
    @Override
    public void verifyFlexrayArTpConfig(IFlexrayArTpConfig config, APIOperationStatus status) {
        // nothing to do
    }

    /**
     * Only tpSdu is checked; an invalid one adds one RA1 entry naming J1939TpPg.
     */
    @Override
    public void verifyJ1939TpPg(IJ1939TpPg pg, APIOperationStatus status) {
        if ((!pg.isTpSduValid()) && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpSdu",
                    "J1939TpPg",
                    this.getNearestIdentifiableClassNameAndAsPath(pg)
                    ));
        }
    }

    /**
     * Only systemSignal is checked; an invalid one adds a single RA1 entry.
     */
    @Override
    public void verifyApplicationErrorMapping(IApplicationErrorMapping applicationErrorMapping, APIOperationStatus status) {
        if ((!applicationErrorMapping.isSystemSignalValid()) && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal",
                    "ApplicationErrorMapping",
                    this.getNearestIdentifiableClassNameAndAsPath(applicationErrorMapping)
                    ));
        }
    }

    /**
     * Only systemSignal is checked, reported with RA1 under the ClientIdMapping name.
     */
    @Override
    public void verifyClientIdMapping(IClientIdMapping clientIdMapping, APIOperationStatus status) {
        if ((!clientIdMapping.isSystemSignalValid()) && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal",
                    "ClientIdMapping",
                    this.getNearestIdentifiableClassNameAndAsPath(clientIdMapping)
                    ));
        }
    }

    /**
     * Only the reference to the indexed array element is checked here, with RA7. The element's own
     * index is checked separately in verifyIndexedArrayElement.
     */
    @Override
    public void verifyClientServerArrayElementMapping(IClientServerArrayElementMapping clientServerArrayElementMapping, APIOperationStatus status) {
        if ((!clientServerArrayElementMapping.isIndexedArrayElementValid()) && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("indexedArrayElement",
                    "ClientServerArrayElementMapping",
                    this.getNearestIdentifiableClassNameAndAsPath(clientServerArrayElementMapping)
                    ));
        }
    }

    /**
     * Adds no entries, so a client-server composite type mapping never fails here.
     */
    @Override
    public void verifyClientServerCompositeTypeMapping(IClientServerCompositeTypeMapping clientServerCompositeTypeMapping, APIOperationStatus status) {
        //nothing to do
    }

    /**
     * The index is checked with AA3. The owning array element mappings only check that this
     * element is present.
     */
    @Override
    public void verifyIndexedArrayElement(IIndexedArrayElement indexedArrayElement, APIOperationStatus status) {
        if ((!indexedArrayElement.isIndexValid()) && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index",
                    "IndexedArrayElement",
                    this.getNearestIdentifiableClassNameAndAsPath(indexedArrayElement)
                    ));
        }
    }

    /**
     * Adds no entries for client-server array type mappings.
     */
    @Override
    public void verifyClientServerArrayTypeMapping(IClientServerArrayTypeMapping clientServerArrayTypeMapping, APIOperationStatus status) {
        //nothing to do
    }

    /**
     * argument and systemSignal are checked separately, each adding its own RA1 entry when
     * invalid.
     */
    @Override
    public void verifyClientServerPrimitiveTypeMapping(IClientServerPrimitiveTypeMapping clientServerPrimitiveTypeMapping, APIOperationStatus status) {
        if ((!clientServerPrimitiveTypeMapping.isArgumentValid()) && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("argument",
                    "ClientServerPrimitiveTypeMapping",
                    this.getNearestIdentifiableClassNameAndAsPath(clientServerPrimitiveTypeMapping)
                    ));
        }

        if ((!clientServerPrimitiveTypeMapping.isSystemSignalValid()) && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal",
                    "ClientServerPrimitiveTypeMapping",
                    this.getNearestIdentifiableClassNameAndAsPath(clientServerPrimitiveTypeMapping)
                    ));
        }
    }

    /**
     * Adds no entries for client-server record element mappings.
     */
    @Override
    public void verifyClientServerRecordElementMapping(IClientServerRecordElementMapping clientServerRecordElementMapping, APIOperationStatus status) {
        //nothing to do
    }

    /**
     * Adds no entries for client-server record type mappings.
     */
    @Override
    public void verifyClientServerRecordTypeMapping(IClientServerRecordTypeMapping clientServerRecordTypeMapping, APIOperationStatus status) {
        //nothing to do
    }

    /**
     * responseGroup is reported with RA1 but mappedOperation with RA7. Keep the factories as they
     * are when adding attributes, since each yields a different message.
     */
    @Override
    public void verifyClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping, APIOperationStatus status) {
        if ((!clientServerToSignalGroupMapping.isResponseGroupValid()) && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("responseGroup",
                    "ClientServerToSignalGroupMapping",
                    this.getNearestIdentifiableClassNameAndAsPath(clientServerToSignalGroupMapping)
                    ));
        }

        if ((!clientServerToSignalGroupMapping.isMappedOperationValid()) && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("mappedOperation",
                    "ClientServerToSignalGroupMapping",
                    this.getNearestIdentifiableClassNameAndAsPath(clientServerToSignalGroupMapping)
                    ));
        }
    }

    /**
     * Only systemSignal is checked, reported with RA1 under the EmptySignalMapping name.
     */
    @Override
    public void verifyEmptySignalMapping(IEmptySignalMapping emptySignalMapping, APIOperationStatus status) {
        if ((!emptySignalMapping.isSystemSignalValid()) && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal",
                    "EmptySignalMapping",
                    this.getNearestIdentifiableClassNameAndAsPath(emptySignalMapping)
                    ));
        }
    }

    /**
     * Only systemSignal is checked, reported with RA1 under the SequenceCounterMapping name.
     */
    @Override
    public void verifySequenceCounterMapping(ISequenceCounterMapping sequenceCounterMapping, APIOperationStatus status) {
        if ((!sequenceCounterMapping.isSystemSignalValid()) && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal",
                    "SequenceCounterMapping",
                    this.getNearestIdentifiableClassNameAndAsPath(sequenceCounterMapping)
                    ));
        }
    }

    /**
     * Same rule as the client-server array element mapping: a missing or invalid
     * indexedArrayElement gives an RA7 entry naming SenderRecArrayElementMapping.
     */
    @Override
    public void verifySenderRecArrayElementMapping(ISenderRecArrayElementMapping senderRecArrayElementMapping, APIOperationStatus status) {
        if ((!senderRecArrayElementMapping.isIndexedArrayElementValid()) && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("indexedArrayElement",
                    "SenderRecArrayElementMapping",
                    this.getNearestIdentifiableClassNameAndAsPath(senderRecArrayElementMapping)
                    ));
        }
    }

    /**
     * Adds no entries for sender-receiver composite type mappings.
     */
    @Override
    public void verifySenderRecCompositeTypeMapping(ISenderRecCompositeTypeMapping senderRecCompositeTypeMapping, APIOperationStatus status) {
        //nothing to do
    }

    /**
     * Adds no entries for sender-receiver array type mappings.
     */
    @Override
    public void verifySenderRecArrayTypeMapping(ISenderRecArrayTypeMapping senderRecArrayTypeMapping, APIOperationStatus status) {
        //nothing to do
    }

    /**
     * Three independent rules. typeMapping and dataElement use RA7, while signalGroup uses RA1.
     */
    @Override
    public void verifySenderReceiverToSignalGroupMapping(ISenderReceiverToSignalGroupMapping senderReceiverToSignalGroupMapping, APIOperationStatus status) {
        if ((!senderReceiverToSignalGroupMapping.isTypeMappingValid()) && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("typeMapping",
                    "SenderReceiverToSignalGroupMapping",
                    this.getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalGroupMapping)
                    ));
        }
        if ((!senderReceiverToSignalGroupMapping.isSignalGroupValid()) && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("signalGroup",
                    "SenderReceiverToSignalGroupMapping",
                    this.getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalGroupMapping)
                    ));
        }
        if ((!senderReceiverToSignalGroupMapping.isDataElementValid()) && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataElement",
                    "SenderReceiverToSignalGroupMapping",
                    this.getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalGroupMapping)
                    ));
        }
    }

    /**
     * dataElement uses RA7 and systemSignal RA1. A mapping missing both gets two entries,
     * dataElement first.
     */
    @Override
    public void verifySenderReceiverToSignalMapping(ISenderReceiverToSignalMapping senderReceiverToSignalMapping, APIOperationStatus status) {
        if ((!senderReceiverToSignalMapping.isDataElementValid()) && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataElement",
                    "SenderReceiverToSignalMapping",
                    this.getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalMapping)
                    ));
        }

        if ((!senderReceiverToSignalMapping.isSystemSignalValid()) && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal",
                    "SenderReceiverToSignalMapping",
                    this.getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalMapping)
                    ));
        }
    }

    /**
     * Adds no entries for sender-receiver record element mappings.
     */
    @Override
    public void verifySenderRecRecordElementMapping(ISenderRecRecordElementMapping senderRecRecordElementMapping, APIOperationStatus status) {
        //nothing to do
    }

    /**
     * Adds no entries for sender-receiver record type mappings.
     */
    @Override
    public void verifySenderRecRecordTypeMapping(ISenderRecRecordTypeMapping senderRecRecordTypeMapping, APIOperationStatus status) {
        //nothing to do
    }

    /**
     * Adds no entries for the data mapping itself.
     */
    @Override
    public void verifyDataMapping(IDataMapping dataMapping, APIOperationStatus status) {
        //nothing to do
    }

    /**
     * protocol and version are both checked with AA3, so a technology failing both adds two
     * entries.
     */
    @Override
    public void verifySerializationTechnology(ISerializationTechnology serializationTechnology, APIOperationStatus status) {
        if ((!serializationTechnology.isProtocolValid()) && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocol",
                    "SerializationTechnology",
                    this.getNearestIdentifiableClassNameAndAsPath(serializationTechnology)
                    ));
        }
        if ((!serializationTechnology.isVersionValid()) && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version",
                    "SerializationTechnology",
                    this.getNearestIdentifiableClassNameAndAsPath(serializationTechnology)
                    ));
        }
    }

}
