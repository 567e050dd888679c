package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpConnectionControl;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpPduPool;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IJ1939TpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IJ1939TpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IJ1939TpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ILinTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ILinTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ILinTpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ITpAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ITpConfig;

/**
 * Verifier for transport-protocol and TP-ECU elements. Each check only adds entries to the given
 * status and never throws. No check stops the ones after it, so one element can yield several
 * entries, in the order the checks appear. A null status turns reporting off, but the validity
 * getters and size calls still run. An element passed to a method that has checks must not be
 * null, because it is dereferenced before status is looked at.
 */
public class AutosarVerifier43_16 extends AbstractVerifier {

    // --- Transport Protocols ---
    // CAN

    @Override
    public void verifyCanTpAddress(ICanTpAddress canTpAddress, APIOperationStatus status) {
        if (!canTpAddress.isTpAddressValid()) {
            if (status != null) {
                // Attribute checks report AA3 with the attribute name, a fixed type name and the
                // element path. Because the type name is a literal, a subtype of this element is
                // still reported as "CanTpAddress".
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "tpAddress", "CanTpAddress", getNearestIdentifiableClassNameAndAsPath(canTpAddress)));
            }
        }
    }

    @Override
    public void verifyCanTpChannel(ICanTpChannel canTpChannel, APIOperationStatus status) {
        // Attribute: ChannelId
        if (!canTpChannel.isChannelIdValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "channelId", "CanTpChannel", getNearestIdentifiableClassNameAndAsPath(canTpChannel)));
            }
        }
        // Attribute: ChannelMode
        if (!canTpChannel.isChannelModeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "channelMode", "CanTpChannel", getNearestIdentifiableClassNameAndAsPath(canTpChannel)));
            }
        }
    }

    /**
     * All five collections need at least one entry each. An empty config yields five entries under
     * two different codes.
     */
    @Override
    public void verifyCanTpConfig(ICanTpConfig canTpConfig, APIOperationStatus status) {
        // No attributes.
        // Association: TpNodes
        if (canTpConfig.getTpNodes().size() < 1) {
            if (status != null) {
                // A config with an empty list fails this lower bound of one. The report passes "1"
                // as the required minimum and the current size as the found count, for example "1"
                // and "0".
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
                        "tpNode", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(canTpConfig),
                        "1", Integer.toString(canTpConfig.getTpNodes().size())));
            }
        }
        // Association: TpAddresss
        if (canTpConfig.getTpAddresss().size() < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
                        "tpAddress", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(canTpConfig),
                        "1", Integer.toString(canTpConfig.getTpAddresss().size())));
            }
        }
        // Association: TpConnections
        if (canTpConfig.getTpConnections().size() < 1) {
            if (status != null) {
                // Connections and ECUs of this config report RA9A, while nodes, addresses and
                // channels report RA11A. The arguments have the same shape for both codes, so keep
                // each code with its association when editing.
                status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
                        "tpConnection", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(canTpConfig),
                        "1", Integer.toString(canTpConfig.getTpConnections().size())));
            }
        }
        // Association: TpEcus
        if (canTpConfig.getTpEcus().size() < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
                        "tpEcu", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(canTpConfig),
                        "1", Integer.toString(canTpConfig.getTpEcus().size())));
            }
        }
        // Association: TpChannels
        if (canTpConfig.getTpChannels().size() < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
                        "tpChannel", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(canTpConfig),
                        "1", Integer.toString(canTpConfig.getTpChannels().size())));
            }
        }
    }

    // General

    @Override
    public void verifyTpConfig(ITpConfig tpConfig, APIOperationStatus status) {
        // No attributes
        // Association: CommunicationCluster
        if (!tpConfig.isCommunicationClusterValid()) {
            // The general config checks only its communication-cluster reference. A failed single
            // reference reports RA1 with no minimum or count.
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "communicationCluster", "TpConfig", getNearestIdentifiableClassNameAndAsPath(tpConfig)));
            }
        }
    }

    /**
     * No checks are made here, so every CAN TP node passes. This override does not call the base
     * class, so no inherited check runs for this type.
     */
    @Override
    public void verifyCanTpNode(ICanTpNode canTpNode, APIOperationStatus status) {
        // Empty
    }

    /**
     * The two attribute checks report AA3 and the three reference checks report RA1. All five run
     * whatever the earlier ones found, so one connection can yield up to five entries.
     */
    @Override
    public void verifyCanTpConnection(ICanTpConnection canTpConnection, APIOperationStatus status) {
        // Attribute: PaddingActivation
        if (!canTpConnection.isPaddingActivationValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "paddingActivation", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
            }
        }
        // Attribute: AddressingFormat
        if (!canTpConnection.isAddressingFormatValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "addressingFormat", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
            }
        }
        // Association: DataPdu
        if (!canTpConnection.isDataPduValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "dataPdu", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
            }
        }
        // Association: TpSdu
        if (!canTpConnection.isTpSduValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "tpSdu", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
            }
        }
        // Association: CanTpChannel
        if (!canTpConnection.isCanTpChannelValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "canTpChannel", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
            }
        }
    }

    // FlexRay
    @Override
    public void verifyFlexrayTpConfig(IFlexrayTpConfig flexrayTpConfig, APIOperationStatus status) {
        // No attributes.
        // Association: TpAddresss
        if (flexrayTpConfig.getTpAddresss().size() < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
                        "tpAddress", "FlexrayTpConfig", getNearestIdentifiableClassNameAndAsPath(flexrayTpConfig),
                        "1", Integer.toString(flexrayTpConfig.getTpAddresss().size())));
            }
        }
        // Association: PduPools
        if (flexrayTpConfig.getPduPools().size() < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
                        "pduPool", "FlexrayTpConfig", getNearestIdentifiableClassNameAndAsPath(flexrayTpConfig),
                        "1", Integer.toString(flexrayTpConfig.getPduPools().size())));
            }
        }
        // Association: TpEcus
        if (flexrayTpConfig.getTpEcus().size() < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
                        "tpEcu", "FlexrayTpConfig", getNearestIdentifiableClassNameAndAsPath(flexrayTpConfig),
                        "1", Integer.toString(flexrayTpConfig.getTpEcus().size())));
            }
        }
    }

    /**
     * This is the same validity check as for CanTpAddress, but it is reported under the type name
     * "TpAddress".
     */
    @Override
    public void verifyTpAddress(ITpAddress tpAddress, APIOperationStatus status) {
        // Attribute: TpAddress
        if (!tpAddress.isTpAddressValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "tpAddress", "TpAddress", getNearestIdentifiableClassNameAndAsPath(tpAddress)));
            }
        }
    }

    /**
     * The bandwidth attribute, the receiver count, and three single references are checked
     * independently. A connection with no receivers and no transmitter yields at least two
     * entries.
     */
    @Override
    public void verifyFlexrayTpConnection(IFlexrayTpConnection flexrayTpConnection, APIOperationStatus status) {
        // Attribute: BandwidthLimitation
        if (!flexrayTpConnection.isBandwidthLimitationValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "bandwidthLimitation", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
            }
        }
        // Association: Receivers
        if (flexrayTpConnection.getReceivers().size() < 1) {
            if (status != null) {
                // A list held by a connection reports RA2A with minimum "1", whereas config-level
                // lists report RA11A or RA9A.
                status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
                        "receiver", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection),
                        "1", Integer.toString(flexrayTpConnection.getReceivers().size())));
            }
        }
        // Association: DirectTpSdu
        if (!flexrayTpConnection.isDirectTpSduValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "directTpSdu", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
            }
        }
        // Association: TpConnectionControl
        if (!flexrayTpConnection.isTpConnectionControlValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "tpConnectionControl", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
            }
        }
        // Association: Transmitter
        if (!flexrayTpConnection.isTransmitterValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "transmitter", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
            }
        }
    }

    @Override
    public void verifyFlexrayTpPduPool(IFlexrayTpPduPool flexrayTpPduPool, APIOperationStatus status) {
        // No attributes
        // Association: NPdus
        if (flexrayTpPduPool.getNPdus().size() < 1) {
            if (status != null) {
                // A pool with no N-PDUs fails. It reports RA2A, the same code as connection
                // receivers and targets.
                status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
                        "nPdu", "FlexrayTpPduPool", getNearestIdentifiableClassNameAndAsPath(flexrayTpPduPool),
                        "1", Integer.toString(flexrayTpPduPool.getNPdus().size())));
            }
        }
    }

    /**
     * No checks are made here, so every FlexRay TP node passes, and no inherited check runs.
     */
    @Override
    public void verifyFlexrayTpNode(IFlexrayTpNode flexrayTpNode, APIOperationStatus status) {
        // Empty
    }

    /**
     * No checks are made here, so every connection control passes, and no inherited check runs.
     */
    @Override
    public void verifyFlexrayTpConnectionControl(IFlexrayTpConnectionControl flexrayTpConnectionControl, APIOperationStatus status) {
        // Empty
    }

    // J1939
    @Override
    public void verifyJ1939TpConfig(IJ1939TpConfig j1939TpConfig, APIOperationStatus status) {
        // No attributes
        // Association: TpNodes
        if (j1939TpConfig.getTpNodes().size() < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
                        "tpNode", "J1939TpConfig", getNearestIdentifiableClassNameAndAsPath(j1939TpConfig),
                        "1", Integer.toString(j1939TpConfig.getTpNodes().size())));
            }
        }
        // Association: TpAddresss
        if (j1939TpConfig.getTpAddresss().size() < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
                        "tpAddress", "J1939TpConfig", getNearestIdentifiableClassNameAndAsPath(j1939TpConfig),
                        "1", Integer.toString(j1939TpConfig.getTpAddresss().size())));
            }
        }
        // Association: TpConnections
        if (j1939TpConfig.getTpConnections().size() < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
                        "tpConnection", "J1939TpConfig", getNearestIdentifiableClassNameAndAsPath(j1939TpConfig),
                        "1", Integer.toString(j1939TpConfig.getTpConnections().size())));
            }
        }
    }

    /**
     * No checks are made here, so every J1939 TP node passes, and no inherited check runs.
     */
    @Override
    public void verifyJ1939TpNode(IJ1939TpNode j1939TpNode, APIOperationStatus status) {
        // Empty
    }

    /**
     * The broadcast attribute, a bounded flow-control PDU count, and the data PDU reference are
     * checked. Only the flow-control check has an upper bound.
     */
    @Override
    public void verifyJ1939TpConnection(IJ1939TpConnection j1939TpConnection, APIOperationStatus status) {
        // Attribute: Broadcast
        if (!j1939TpConnection.isBroadcastValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "broadcast", "J1939TpConnection", getNearestIdentifiableClassNameAndAsPath(j1939TpConnection)));
            }
        }
        // Association: FlowControlPdus
        int numFlowControlPdus = j1939TpConnection.getFlowControlPdus().size();
        // The accepted range is 1 to 2 flow-control PDUs inclusive. A count of 0 or 3 fails, and
        // either end produces the same single report.
        if (numFlowControlPdus > 2 || numFlowControlPdus < 1) {
            if (status != null) {
                // Unlike the one-sided checks, this report carries both bounds, "1" and "2",
                // before the found count. The count is read again from the getter, so it equals
                // numFlowControlPdus only while the list stays unchanged between the two reads.
                status.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED(
                        "flowControlPdu", "J1939TpConnection", getNearestIdentifiableClassNameAndAsPath(
                        j1939TpConnection), "1", "2", Integer.toString(j1939TpConnection.getFlowControlPdus().size())));
            }
        }
        // Association: DataPdu
        if (!j1939TpConnection.isDataPduValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "dataPdu", "J1939TpConnection", getNearestIdentifiableClassNameAndAsPath(j1939TpConnection)));
            }
        }
    }

    // LIN
    @Override
    public void verifyLinTpConfig(ILinTpConfig linTpConfig, APIOperationStatus status) {
        // No Attributes
        // Association: TpAddresss
        if (linTpConfig.getTpAddresss().size() < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
                        "tpAddress", "LinTpConfig", getNearestIdentifiableClassNameAndAsPath(linTpConfig),
                        "1", Integer.toString(linTpConfig.getTpAddresss().size())));
            }
        }
    }

    /**
     * No checks are made here, so every LIN TP node passes, and no inherited check runs.
     */
    @Override
    public void verifyLinTpNode(ILinTpNode linTpNode, APIOperationStatus status) {
        // Empty
    }

    /**
     * The transmitter, the N-SDU and the data PDU must each be valid references, and there must be
     * at least one receiver. Each failure is a separate entry.
     */
    @Override
    public void verifyLinTpConnection(ILinTpConnection linTpConnection, APIOperationStatus status) {
        // Association: Transmitter
        if (!linTpConnection.isTransmitterValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "transmitter", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(linTpConnection)));
            }
        }
        // Association: LinTpNSdu
        if (!linTpConnection.isLinTpNSduValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "linTpNSdu", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(linTpConnection)));
            }
        }
        // Association: Receivers
        if (linTpConnection.getReceivers().size() < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
                        "receiver", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(linTpConnection),
                        "1", Integer.toString(linTpConnection.getReceivers().size())));
            }
        }
        // Association: DataPdu
        if (!linTpConnection.isDataPduValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "dataPdu", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(linTpConnection)));
            }
        }
    }

    // --- ECUs ---
    // CAN TP
    @Override
    public void verifyCanTpEcu(ICanTpEcu canTpEcu, APIOperationStatus status) {
        // Association: EcuInstance
        if (!canTpEcu.isEcuInstanceValid()) {
            // This is the same ECU-instance reference check as for FlexRay TP ECUs, reported under
            // "CanTpEcu".
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "ecuInstance", "CanTpEcu", getNearestIdentifiableClassNameAndAsPath(canTpEcu)));
            }
        }
    }

    // FlexRay TP
    @Override
    public void verifyFlexrayTpEcu(IFlexrayTpEcu flexrayTpEcu, APIOperationStatus status) {
        // Attribute: FullDuplexEnabled
        if (!flexrayTpEcu.isFullDuplexEnabledValid()) {
            // The duplex attribute is checked before the ECU-instance reference. Both run, so an
            // ECU can yield two entries.
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "fullDuplexEnabled", "FlexrayTpEcu", getNearestIdentifiableClassNameAndAsPath(flexrayTpEcu)));
            }
        }
        // Association: EcuInstance
        if (!flexrayTpEcu.isEcuInstanceValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "ecuInstance", "FlexrayTpEcu", getNearestIdentifiableClassNameAndAsPath(flexrayTpEcu)));
            }
        }
    }

    // FlexRay AR TP
    @Override
    public void verifyFlexrayArTpChannel(IFlexrayArTpChannel flexrayArTpChannel, APIOperationStatus status) {
        // Attribute: AckType
        if (!flexrayArTpChannel.isAckTypeValid()) {
            // Five attribute checks and one connection-count check run independently, so one
            // channel may yield up to six entries.
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "ackType", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));
            }
        }

        // Attribute: ExtendedAddressing
        if (!flexrayArTpChannel.isExtendedAddressingValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "extendedAddressing", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));
            }
        }

        // Attribute: MaximumMessageLength
        if (!flexrayArTpChannel.isMaximumMessageLengthValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "maximumMessageLength", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));
            }
        }

        // Attribute: MinimumSeparationTime
        if (!flexrayArTpChannel.isMinimumSeparationTimeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "minimumSeparationTime", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));
            }
        }

        // Attribute: MulticastSegmentation
        if (!flexrayArTpChannel.isMulticastSegmentationValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "multicastSegmentation", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));
            }
        }

        // Association: TpConnections
        if (flexrayArTpChannel.getTpConnections().size() < 1) {
            // Channel connections report RA9A, the code used for config-level connections, not
            // RA2A, which is used for lists on a connection or pool.
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
                        "tpConnection", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel),
                        "1", Integer.toString(flexrayArTpChannel.getTpConnections().size())));
            }
        }
    }

    /**
     * Source and direct TP SDU are single references, and targets need at least one entry.
     */
    @Override
    public void verifyFlexrayArTpConnection(IFlexrayArTpConnection flexrayArTpConnection, APIOperationStatus status) {
        // Association: Source
        if (!flexrayArTpConnection.isSourceValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "source", "FlexrayArTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayArTpConnection)));
            }
        }
        // Association: DirectTpSdu
        if (!flexrayArTpConnection.isDirectTpSduValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "directTpSdu", "FlexrayArTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayArTpConnection)));
            }
        }
        // Association: Targets
        if (flexrayArTpConnection.getTargets().size() < 1) {
            // An empty target list fails with RA2A, minimum "1" and the found count. This is the
            // only list check for this connection.
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
                        "target", "FlexrayArTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayArTpConnection),
                        "1", Integer.toString(flexrayArTpConnection.getTargets().size())));
            }
        }
    }

    /**
     * No checks are made here, so every FlexRay AR TP node passes, and no inherited check runs.
     */
    @Override
    public void verifyFlexrayArTpNode(IFlexrayArTpNode flexrayArTpNode, APIOperationStatus status) {
        // Empty
    }

    /**
     * No checks are made here, so the FlexRay AR TP config has no collection minimum, unlike the
     * other protocol configs, and no inherited check runs.
     */
    @Override
    public void verifyFlexrayArTpConfig(IFlexrayArTpConfig flexrayArTpConfig, APIOperationStatus status) {
        // Empty
    }

}
