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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerToSignalMapping;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IJ1939TpPg;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ILinTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ILinTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ILinTpNode;

/**
 * Verifier for transport-protocol and data-mapping model elements. Each verify method tests
 * attributes of one element and appends one status per failed test to the given
 * APIOperationStatus. No method returns early or returns a result, so a single element can produce
 * several statuses, and callers learn about failures only through the status object.
 */
public class AutosarVerifier41_8 extends AbstractVerifier {

    /**
     * The only rule for a LinTP config is that it holds at least one TP address.
     */
    @Override
    public void verifyLinTpConfig(final ILinTpConfig argLinTpConfig, final APIOperationStatus operationStatus) {
        // The condition is a negated "at least one" bound, so it fires only when the count is 0.
        // The message carries the required lower bound "1" and the actual count, for example "1"
        // and "0" for a config without any TP address. size() is called again inside the message,
        // so the reported count is read a second time rather than reused from the test.
        if (!(argLinTpConfig.getTpAddresss().size() >= 1)) {
            // A null operationStatus is accepted: the check still runs, but nothing is recorded
            // and nothing is thrown, so a caller passing null gets no feedback. The element
            // argument itself must not be null, because its getters are called before this test.
            if (operationStatus != null) {
                // The status factory chosen here (RA11A) and the literal attribute and element
                // names form the reported message. Renaming a model attribute does not update
                // these strings, so they must be changed by hand to stay in step.
                operationStatus.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED( "tpAddress", 
                                                                                                "LinTpConfig",
                                                                                                getNearestIdentifiableClassNameAndAsPath(argLinTpConfig), 
                                                                                                "1", 
                                                                                                Integer.toString(argLinTpConfig.getTpAddresss().size())));
            }
        }

    }

    /**
     * Empty override: LinTpNode gets no checks and never adds a status. Because it overrides
     * AbstractVerifier without calling super, the inherited version does not run either.
     */
    @Override
    public void verifyLinTpNode(final ILinTpNode argLinTpNode, final APIOperationStatus operationStatus) {

    }

    @Override
    public void verifyLinTpConnection(final ILinTpConnection argLinTpConnection, final APIOperationStatus operationStatus) {
        // The four checks on a LinTP connection are independent and run in the order written. Each
        // failure adds its own status, so one connection can produce up to four.
        if (!argLinTpConnection.isTransmitterValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "transmitter", 
                                                                                               "LinTpConnection",
                                                                                               getNearestIdentifiableClassNameAndAsPath(argLinTpConnection)));
            }
        }
        if (!argLinTpConnection.isLinTpNSduValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "linTpNSdu", 
                                                                                               "LinTpConnection",
                                                                                               getNearestIdentifiableClassNameAndAsPath(argLinTpConnection)));
            }
        }
        // Same zero-count rule as tpAddress in verifyLinTpConfig, but reported through RA2A
        // instead of RA11A. A connection with no receivers reports "1" and "0". Whether
        // transmitter or linTpNSdu failed above has no effect on whether this check runs.
        if (!(argLinTpConnection.getReceivers().size() >= 1)) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("receiver", 
                                                                                                "LinTpConnection",
                                                                                                getNearestIdentifiableClassNameAndAsPath(argLinTpConnection), 
                                                                                                "1", 
                                                                                                Integer.toString(argLinTpConnection.getReceivers().size())));
            }
        }
        if (!argLinTpConnection.isDataPduValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "dataPdu", 
                                                                                               "LinTpConnection",
                                                                                               getNearestIdentifiableClassNameAndAsPath(argLinTpConnection)));
            }
        }

    }

    @Override
    public void verifyCanTpEcu(final ICanTpEcu argCanTpEcu, final APIOperationStatus operationStatus) {
        // A CanTP ECU is checked only for its ECU instance. Unlike FlexrayTpEcu, no other
        // attribute is tested.
        if (!argCanTpEcu.isEcuInstanceValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "ecuInstance", 
                                                                                               "CanTpEcu",
                                                                                               getNearestIdentifiableClassNameAndAsPath(argCanTpEcu)));
            }
        }

    }

    @Override
    public void verifyFlexrayTpEcu(final IFlexrayTpEcu argFlexrayTpEcu, final APIOperationStatus operationStatus) {
        // fullDuplexEnabled is reported through AA3 and ecuInstance through RA1. Keep each
        // attribute on its factory when adding checks, because the factory determines the reported
        // message. Both checks run, so an ECU can get two statuses.
        if (!argFlexrayTpEcu.isFullDuplexEnabledValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "fullDuplexEnabled", 
                                                                                               "FlexrayTpEcu",
                                                                                               getNearestIdentifiableClassNameAndAsPath(argFlexrayTpEcu)));
            }
        }
        if (!argFlexrayTpEcu.isEcuInstanceValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "ecuInstance", 
                                                                                               "FlexrayTpEcu",
                                                                                               getNearestIdentifiableClassNameAndAsPath(argFlexrayTpEcu)));
            }
        }

    }

    @Override
    public void verifyFlexrayArTpChannel(final IFlexrayArTpChannel argFlexrayArTpChannel, final APIOperationStatus operationStatus) {
        // Five attribute checks are followed by one count check. All of them run regardless of
        // earlier failures, so a single channel can produce six statuses.
        if (!argFlexrayArTpChannel.isAckTypeValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "ackType", 
                                                                                               "FlexrayArTpChannel",
                                                                                               getNearestIdentifiableClassNameAndAsPath(argFlexrayArTpChannel)));
            }
        }
        if (!argFlexrayArTpChannel.isExtendedAddressingValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "extendedAddressing", 
                                                                                               "FlexrayArTpChannel",
                                                                                               getNearestIdentifiableClassNameAndAsPath(argFlexrayArTpChannel)));
            }
        }
        if (!argFlexrayArTpChannel.isMaximumMessageLengthValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "maximumMessageLength", 
                                                                                               "FlexrayArTpChannel",
                                                                                               getNearestIdentifiableClassNameAndAsPath(argFlexrayArTpChannel)));
            }
        }
        if (!argFlexrayArTpChannel.isMinimumSeparationTimeValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "minimumSeparationTime", 
                                                                                               "FlexrayArTpChannel",
                                                                                               getNearestIdentifiableClassNameAndAsPath(argFlexrayArTpChannel)));
            }
        }
        if (!argFlexrayArTpChannel.isMulticastSegmentationValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "multicastSegmentation", 
                                                                                               "FlexrayArTpChannel",
                                                                                               getNearestIdentifiableClassNameAndAsPath(argFlexrayArTpChannel)));
            }
        }
        // A channel with no TP connections fails here. The message gives "1" as the bound and the
        // actual count, and is reported through RA9A rather than the RA2A used for the other
        // counts in this class.
        if (!(argFlexrayArTpChannel.getTpConnections().size() >= 1)) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection", 
                                                                                                "FlexrayArTpChannel",
                                                                                                getNearestIdentifiableClassNameAndAsPath(argFlexrayArTpChannel), 
                                                                                                "1", 
                                                                                                Integer.toString(argFlexrayArTpChannel.getTpConnections().size())));
            }
        }

    }

    @Override
    public void verifyFlexrayArTpConnection(final IFlexrayArTpConnection argFlexrayArTpConnection, final APIOperationStatus operationStatus) {
        // source and directTpSdu are tested separately, and both can fail on the same connection
        // before the target count is checked.
        if (!argFlexrayArTpConnection.isSourceValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "source", 
                                                                                               "FlexrayArTpConnection",
                                                                                               getNearestIdentifiableClassNameAndAsPath(argFlexrayArTpConnection)));
            }
        }
        if (!argFlexrayArTpConnection.isDirectTpSduValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "directTpSdu", 
                                                                                               "FlexrayArTpConnection",
                                                                                               getNearestIdentifiableClassNameAndAsPath(argFlexrayArTpConnection)));
            }
        }
        // Zero targets fails with "1" and "0" through RA2A, the same factory the LinTP receiver
        // count uses.
        if (!(argFlexrayArTpConnection.getTargets().size() >= 1)) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("target", 
                                                                                                "FlexrayArTpConnection",
                                                                                                getNearestIdentifiableClassNameAndAsPath(argFlexrayArTpConnection), 
                                                                                                "1", 
                                                                                                Integer.toString(argFlexrayArTpConnection.getTargets().size())));
            }
        }

    }

    /**
     * No checks for FlexrayArTpNode. The override replaces the inherited method, so this element
     * type never adds a status here.
     */
    @Override
    public void verifyFlexrayArTpNode(final IFlexrayArTpNode argFlexrayArTpNode, final APIOperationStatus operationStatus) {

    }

    /**
     * No checks for FlexrayArTpConfig, and the inherited method is not called.
     */
    @Override
    public void verifyFlexrayArTpConfig(final IFlexrayArTpConfig argFlexrayArTpConfig, final APIOperationStatus operationStatus) {

    }

    @Override
    public void verifyJ1939TpPg(final IJ1939TpPg argJ1939TpPg, final APIOperationStatus operationStatus) {
        // A J1939 TP PG is checked only for its tpSdu.
        if (!argJ1939TpPg.isTpSduValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "tpSdu", 
                                                                                               "J1939TpPg",
                                                                                               getNearestIdentifiableClassNameAndAsPath(argJ1939TpPg)));
            }
        }

    }

    @Override
    public void verifyApplicationErrorMapping(final IApplicationErrorMapping argApplicationErrorMapping, final APIOperationStatus operationStatus) {
        // The only rule for an application error mapping is a valid systemSignal. ClientIdMapping,
        // EmptySignalMapping and SequenceCounterMapping below follow the same single-check
        // pattern.
        if (!argApplicationErrorMapping.isSystemSignalValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "systemSignal", 
                                                                                               "ApplicationErrorMapping",
                                                                                               getNearestIdentifiableClassNameAndAsPath(argApplicationErrorMapping)));
            }
        }

    }

    @Override
    public void verifyClientIdMapping(final IClientIdMapping argClientIdMapping, final APIOperationStatus operationStatus) {
        if (!argClientIdMapping.isSystemSignalValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "systemSignal", 
                                                                                               "ClientIdMapping",
                                                                                               getNearestIdentifiableClassNameAndAsPath(argClientIdMapping)));
            }
        }

    }

    @Override
    public void verifyClientServerArrayElementMapping(final IClientServerArrayElementMapping argClientServerArrayElementMapping, final APIOperationStatus operationStatus) {
        // indexedArrayElement is reported through RA7. This method does not descend into the
        // element; its index is tested only by verifyIndexedArrayElement.
        if (!argClientServerArrayElementMapping.isIndexedArrayElementValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "indexedArrayElement", 
                                                                                               "ClientServerArrayElementMapping",
                                                                                               getNearestIdentifiableClassNameAndAsPath(argClientServerArrayElementMapping)));
            }
        }

    }

    /**
     * No checks for ClientServerCompositeTypeMapping, and the inherited method is not called.
     */
    @Override
    public void verifyClientServerCompositeTypeMapping(final IClientServerCompositeTypeMapping argClientServerCompositeTypeMapping, final APIOperationStatus operationStatus) {

    }

    @Override
    public void verifyIndexedArrayElement(final IIndexedArrayElement argIndexedArrayElement, final APIOperationStatus operationStatus) {
        // The index is judged only by isIndexValid. No range or bound is applied here, and a
        // failure is reported through AA3.
        if (!argIndexedArrayElement.isIndexValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "index", 
                                                                                               "IndexedArrayElement",
                                                                                               getNearestIdentifiableClassNameAndAsPath(argIndexedArrayElement)));
            }
        }

    }

    /**
     * No checks for ClientServerArrayTypeMapping, and the inherited method is not called.
     */
    @Override
    public void verifyClientServerArrayTypeMapping(final IClientServerArrayTypeMapping argClientServerArrayTypeMapping, final APIOperationStatus operationStatus) {

    }

    @Override
    public void verifyClientServerPrimitiveTypeMapping(final IClientServerPrimitiveTypeMapping argClientServerPrimitiveTypeMapping, final APIOperationStatus operationStatus) {
        // argument and systemSignal are checked independently, so a primitive type mapping can
        // report both.
        if (!argClientServerPrimitiveTypeMapping.isArgumentValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "argument", 
                                                                                               "ClientServerPrimitiveTypeMapping",
                                                                                               getNearestIdentifiableClassNameAndAsPath(argClientServerPrimitiveTypeMapping)));
            }
        }
        if (!argClientServerPrimitiveTypeMapping.isSystemSignalValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "systemSignal", 
                                                                                               "ClientServerPrimitiveTypeMapping",
                                                                                               getNearestIdentifiableClassNameAndAsPath(argClientServerPrimitiveTypeMapping)));
            }
        }

    }

    /**
     * No checks for ClientServerRecordElementMapping, and the inherited method is not called.
     */
    @Override
    public void verifyClientServerRecordElementMapping(final IClientServerRecordElementMapping argClientServerRecordElementMapping, final APIOperationStatus operationStatus) {

    }

    /**
     * No checks for ClientServerRecordTypeMapping, and the inherited method is not called.
     */
    @Override
    public void verifyClientServerRecordTypeMapping(final IClientServerRecordTypeMapping argClientServerRecordTypeMapping, final APIOperationStatus operationStatus) {

    }

    @Override
    public void verifyClientServerToSignalGroupMapping(final IClientServerToSignalGroupMapping argClientServerToSignalGroupMapping, final APIOperationStatus operationStatus) {
        if (!argClientServerToSignalGroupMapping.isResponseGroupValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "responseGroup", 
                                                                                               "ClientServerToSignalGroupMapping",
                                                                                               getNearestIdentifiableClassNameAndAsPath(argClientServerToSignalGroupMapping)));
            }
        }
        // mappedOperation is reported through RA7, while responseGroup above uses RA1. The factory
        // depends on the attribute, not on the element being verified.
        if (!argClientServerToSignalGroupMapping.isMappedOperationValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "mappedOperation", 
                                                                                               "ClientServerToSignalGroupMapping",
                                                                                               getNearestIdentifiableClassNameAndAsPath(argClientServerToSignalGroupMapping)));
            }
        }

    }

    @Override
    public void verifyEmptySignalMapping(final IEmptySignalMapping argEmptySignalMapping, final APIOperationStatus operationStatus) {
        if (!argEmptySignalMapping.isSystemSignalValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "systemSignal", 
                                                                                               "EmptySignalMapping",
                                                                                               getNearestIdentifiableClassNameAndAsPath(argEmptySignalMapping)));
            }
        }

    }

    @Override
    public void verifySequenceCounterMapping(final ISequenceCounterMapping argSequenceCounterMapping, final APIOperationStatus operationStatus) {
        if (!argSequenceCounterMapping.isSystemSignalValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "systemSignal", 
                                                                                               "SequenceCounterMapping",
                                                                                               getNearestIdentifiableClassNameAndAsPath(argSequenceCounterMapping)));
            }
        }

    }

    @Override
    public void verifySenderRecArrayElementMapping(final ISenderRecArrayElementMapping argSenderRecArrayElementMapping, final APIOperationStatus operationStatus) {
        // Same rule as in ClientServerArrayElementMapping: only the indexedArrayElement is tested,
        // through RA7, and its index is not inspected here.
        if (!argSenderRecArrayElementMapping.isIndexedArrayElementValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "indexedArrayElement", 
                                                                                               "SenderRecArrayElementMapping",
                                                                                               getNearestIdentifiableClassNameAndAsPath(argSenderRecArrayElementMapping)));
            }
        }

    }

    /**
     * No checks for SenderRecCompositeTypeMapping, and the inherited method is not called.
     */
    @Override
    public void verifySenderRecCompositeTypeMapping(final ISenderRecCompositeTypeMapping argSenderRecCompositeTypeMapping, final APIOperationStatus operationStatus) {

    }

    /**
     * No checks for SenderRecArrayTypeMapping, and the inherited method is not called.
     */
    @Override
    public void verifySenderRecArrayTypeMapping(final ISenderRecArrayTypeMapping argSenderRecArrayTypeMapping, final APIOperationStatus operationStatus) {

    }

    @Override
    public void verifySenderReceiverToSignalGroupMapping(final ISenderReceiverToSignalGroupMapping argSenderReceiverToSignalGroupMapping, final APIOperationStatus operationStatus) {
        // Three independent checks. typeMapping and dataElement go through RA7, and signalGroup
        // goes through RA1.
        if (!argSenderReceiverToSignalGroupMapping.isTypeMappingValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "typeMapping", 
                                                                                               "SenderReceiverToSignalGroupMapping",
                                                                                               getNearestIdentifiableClassNameAndAsPath(argSenderReceiverToSignalGroupMapping)));
            }
        }
        if (!argSenderReceiverToSignalGroupMapping.isSignalGroupValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "signalGroup", 
                                                                                               "SenderReceiverToSignalGroupMapping",
                                                                                               getNearestIdentifiableClassNameAndAsPath(argSenderReceiverToSignalGroupMapping)));
            }
        }
        if (!argSenderReceiverToSignalGroupMapping.isDataElementValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "dataElement", 
                                                                                               "SenderReceiverToSignalGroupMapping",
                                                                                               getNearestIdentifiableClassNameAndAsPath(argSenderReceiverToSignalGroupMapping)));
            }
        }

    }

    @Override
    public void verifySenderReceiverToSignalMapping(final ISenderReceiverToSignalMapping argSenderReceiverToSignalMapping, final APIOperationStatus operationStatus) {
        // dataElement is reported through RA7 and systemSignal through RA1, matching the factories
        // used by the signal-group variant above.
        if (!argSenderReceiverToSignalMapping.isDataElementValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "dataElement", 
                                                                                               "SenderReceiverToSignalMapping",
                                                                                               getNearestIdentifiableClassNameAndAsPath(argSenderReceiverToSignalMapping)));
            }
        }
        if (!argSenderReceiverToSignalMapping.isSystemSignalValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "systemSignal", 
                                                                                               "SenderReceiverToSignalMapping",
                                                                                               getNearestIdentifiableClassNameAndAsPath(argSenderReceiverToSignalMapping)));
            }
        }

    }

    /**
     * No checks for SenderRecRecordElementMapping, and the inherited method is not called.
     */
    @Override
    public void verifySenderRecRecordElementMapping(final ISenderRecRecordElementMapping argSenderRecRecordElementMapping, final APIOperationStatus operationStatus) {

    }

    /**
     * No checks for SenderRecRecordTypeMapping, and the inherited method is not called.
     */
    @Override
    public void verifySenderRecRecordTypeMapping(final ISenderRecRecordTypeMapping argSenderRecRecordTypeMapping, final APIOperationStatus operationStatus) {

    }

    /**
     * No checks for IDataMapping itself. Any rules live in the verify methods of the concrete
     * mapping types.
     */
    @Override
    public void verifyDataMapping(final IDataMapping argDataMapping, final APIOperationStatus operationStatus) {

    }

    @Override
    public void verifySerializationTechnology(final ISerializationTechnology argSerializationTechnology, final APIOperationStatus operationStatus) {
        // protocol and version are both reported through AA3 and are checked independently of each
        // other.
        if (!argSerializationTechnology.isProtocolValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "protocol", 
                                                                                               "SerializationTechnology",
                                                                                               getNearestIdentifiableClassNameAndAsPath(argSerializationTechnology)));
            }
        }
        if (!argSerializationTechnology.isVersionValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "version", 
                                                                                               "SerializationTechnology",
                                                                                               getNearestIdentifiableClassNameAndAsPath(argSerializationTechnology)));
            }
        }

    }

    @Override
    public void verifyClientServerToSignalMapping(final IClientServerToSignalMapping argClientServerToSignalMapping, final APIOperationStatus operationStatus) {
        // serializer, callSignal and clientServerOperation each produce their own status. Only
        // clientServerOperation uses RA7; the other two use RA1.
        if (!argClientServerToSignalMapping.isSerializerValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "serializer", 
                                                                                               "ClientServerToSignalMapping",
                                                                                               getNearestIdentifiableClassNameAndAsPath(argClientServerToSignalMapping)));
            }
        }
        if (!argClientServerToSignalMapping.isCallSignalValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "callSignal", 
                                                                                               "ClientServerToSignalMapping",
                                                                                               getNearestIdentifiableClassNameAndAsPath(argClientServerToSignalMapping)));
            }
        }
        if (!argClientServerToSignalMapping.isClientServerOperationValid()) {
            if (operationStatus != null) {
                operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "clientServerOperation", 
                                                                                               "ClientServerToSignalMapping",
                                                                                               getNearestIdentifiableClassNameAndAsPath(argClientServerToSignalMapping)));
            }
        }

    }

}
